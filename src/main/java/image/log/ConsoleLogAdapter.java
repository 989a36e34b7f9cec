package image.log;

import androidx.annotation.Nullable;

import com.orhanobut.logger.FormatStrategy;

/**
 * Console log adapter that logs while config.enabled is set, read on each call.
 */
public final class ConsoleLogAdapter extends com.orhanobut.logger.AndroidLogAdapter {

    public final LogConfig config;

    public ConsoleLogAdapter(FormatStrategy mAdapter, LogConfig config) {
        super(mAdapter);
        this.config = config;
    }

    @Override
    public boolean isLoggable(int priority, @Nullable String tag) {
        // Priority and tag are ignored: every level is logged while enabled is true.
        return config.enabled;
    }
}

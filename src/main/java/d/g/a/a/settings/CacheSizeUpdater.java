/*
 * Writes a computed cache total into the settings activity's cache label on the UI thread.
 */
package d.g.a.a.settings;

import app.util.FileSizeFormatter;

public class CacheSizeUpdater implements Runnable {

    public final CacheSizeCalculator presenter;
    public final long size;

    public CacheSizeUpdater(CacheSizeCalculator presenter, long size) {
        this.presenter = presenter;
        this.size = size;
    }

    @Override
    public void run() {
        try {
            // FileSizeFormatter turns the raw total into display text. Any exception is dropped,
            // so the label is left as it was.
            presenter.activity.mTvCacheSize.setText(FileSizeFormatter.formatSize(size));
        } catch (Exception e) {
        }
    }
}

/*
 * RxJava error consumer that logs each error's message to the disk log and does not rethrow it. An
 * UndeliverableException is unwrapped first, so the log shows its cause's message rather than the
 * wrapper's.
 */
package app.core;

import com.welvonor.secondstudy.SSApplication;

import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.functions.Consumer;

import image.log.DiskCacheLogger;

public class RxErrorHandler implements Consumer<Throwable> {

    public final SSApplication app;

    public RxErrorHandler(SSApplication app) {
        this.app = app;
    }

    @Override
    public void accept(Throwable throwable) {
        if(throwable instanceof UndeliverableException) {
            throwable = throwable.getCause();
        }

        DiskCacheLogger.logInfo("rxjava exception, message == " + throwable.getMessage());
    }
}

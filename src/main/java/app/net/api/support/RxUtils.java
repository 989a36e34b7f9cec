/*
 * Central helpers that subscribe an Observable on the io scheduler and deliver its results on the
 * Android main thread, returning a Disposable the caller keeps in order to cancel. Three variants
 * take a ResponseHandler and pass both its accept method and its errorConsumer;
 * subscribeWithConsumers takes separate callbacks instead.
 */
package app.net.api.support;

import androidx.annotation.NonNull;

import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

/**
 * 集中进行subscribeOn和observeOn
 */
public class RxUtils {
    public static io.reactivex.disposables.Disposable subscribe(@NonNull Observable flowable, @NonNull ResponseHandler consumer){
        java.util.Objects.requireNonNull(flowable);
        java.util.Objects.requireNonNull(consumer);
        // Because of observeOn the main thread, ResponseHandler can show toasts directly, while
        // the upstream work, such as the HTTP call, runs on the io scheduler.
        return ((Observable)flowable).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(((ResponseHandler)consumer),((ResponseHandler)consumer).errorConsumer);
    }

    public static io.reactivex.disposables.Disposable subscribeWithConsumers(@NonNull Observable flowable, @NonNull Consumer onNext, @NonNull Consumer<? super java.lang.Throwable> onError){
        java.util.Objects.requireNonNull(flowable);
        java.util.Objects.requireNonNull(onNext);
        return ((Observable)flowable).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(((Consumer)onNext),onError);
    }

    public static io.reactivex.disposables.Disposable subscribeWithTimeout(@NonNull Observable flowable, @NonNull ResponseHandler consumer,int timeoutInMillions){
        java.util.Objects.requireNonNull(flowable);
        java.util.Objects.requireNonNull(consumer);
        // timeout is applied before subscribeOn and counts in milliseconds. If no item arrives in
        // time, a TimeoutException reaches errorConsumer; it is not an HttpException, so the
        // default message is shown.
        return ((Observable)flowable).timeout(timeoutInMillions, TimeUnit.MILLISECONDS).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(((ResponseHandler)consumer),((ResponseHandler)consumer).errorConsumer);
    }

    /**
     * The name most callers use: the same as subscribe (io thread, results on the main thread).
     */
    public static io.reactivex.disposables.Disposable subscribe3(@NonNull Observable flowable, @NonNull ResponseHandler consumer){
        return subscribe(flowable, consumer);
    }
}

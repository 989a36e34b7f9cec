package app.net.api.support;

import android.support.annotation.NonNull;

import f.a.e.g_2;
import f.a.l_2;

import java.util.concurrent.TimeUnit;

/**
 * 集中进行subscribeOn和observeOn
 */
public class RxUtils {
    public static f.a.b.b_2 subscribe(@NonNull l_2 flowable, @NonNull ResponseHandler consumer){
        // Checks both arguments for null before subscribing.
        d.i.b.b.a_2.a(flowable);
        d.i.b.b.a_2.a(consumer);
        // Subscribing is done on the io scheduler and callbacks are delivered on the Android main
        // thread, so the handler may touch the UI. Errors go to the handler's ErrorConsumer.
        return ((l_2)flowable).subscribeOn(f.a.j.b_2.b()).observeOn(f.a.a.b.b_2.a()).subscribe(((ResponseHandler)consumer),((ResponseHandler)consumer).errorConsumer);
    }

    public static f.a.b.b_2 subscribeWithConsumers(@NonNull l_2 flowable, @NonNull g_2 onNext, @NonNull g_2<? super java.lang.Throwable> onError){
        d.i.b.b.a_2.a(flowable);
        // onError is not checked here.
        d.i.b.b.a_2.a(onNext);
        return ((l_2)flowable).subscribeOn(f.a.j.b_2.b()).observeOn(f.a.a.b.b_2.a()).subscribe(((g_2)onNext),onError);
    }

    public static f.a.b.b_2 subscribeWithTimeout(@NonNull l_2 flowable, @NonNull ResponseHandler consumer,int timeoutInMillions){
        d.i.b.b.a_2.a(flowable);
        d.i.b.b.a_2.a(consumer);
        // The timeout is applied before the scheduler switch, and a timeout reaches the
        // ErrorConsumer as an error that is not an HttpException.
        return ((l_2)flowable).timeout(timeoutInMillions, TimeUnit.MILLISECONDS).subscribeOn(f.a.j.b_2.b()).observeOn(f.a.a.b.b_2.a()).subscribe(((ResponseHandler)consumer),((ResponseHandler)consumer).errorConsumer);
    }
}

/*
 * Holds an RxJava CompositeDisposable. unsubscribe disposes every subscription added so far and
 * replaces the container, because a disposed one would dispose anything added later.
 */
package app.mvp.presenter;

import app.ui.mvp.Detachable;

import io.reactivex.disposables.CompositeDisposable;

public class BasePresenter implements Detachable {
    public CompositeDisposable subscriptions = new CompositeDisposable();

    @Override
    public void unsubscribe() {
        subscriptions.dispose();
        subscriptions = new CompositeDisposable();
    }

    @Override
    public void subscribe() {

    }
}

package app.mvp.presenter;

import app.ui.mvp.Detachable;

import f.a.b.a_2;

public class BasePresenter implements Detachable {
    public a_2 subscriptions = new a_2();

    @Override
    public void unsubscribe() {
        // Disposes every subscription held so far, then swaps in a fresh container so later
        // subscriptions can still be added after an unsubscribe.
        subscriptions.a();
        subscriptions = new a_2();
    }

    @Override
    public void detach() {

    }
}

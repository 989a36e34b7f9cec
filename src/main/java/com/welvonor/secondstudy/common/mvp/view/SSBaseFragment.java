package com.welvonor.secondstudy.common.mvp.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.fz.lib.ui.widget.WaitDialog;
import com.welvonor.secondstudy.common.event.SSEventLoginStatus;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.mvp.view.BaseView;
import app.ui.mvp.Detachable;
import app.ui.widget.ToastUtil;

/**
 * Base of the app's fragments: holds the presenter and starts it once the view exists, shows
 * loading in the placeholder or a wait dialog, and registers on the EventBus with login/logout
 * hooks.
 */
public class SSBaseFragment<P extends Detachable> extends Fragment implements BaseView<P> {
    /**
     * The host activity and the presenter, each under the two names the screens read.
     */
    public Activity activity;
    public Activity mActivity;
    public P presenter;
    public P mPresenter;

    /**
     * Set by screens that show loading, empty and error states in a placeholder.
     */
    public SSPlaceHolderView mPlaceHolderView;
    public WaitDialog waitDialog;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // activity and mActivity are the same host. They stay null until the fragment is attached,
        // so the toast and dialog need an attached fragment.
        activity = getActivity();
        mActivity = activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts until onDestroy, beyond onDestroyView. Handlers may run while the
        // views are gone, for example on the back stack.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter must be set before the view is created, or it is not subscribed for this
        // view. Subscribe and unsubscribe pair with each view creation and destruction.
        if (presenter != null) {
            presenter.subscribe();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Loading is hidden before the view is gone, so no dialog outlives it.
        hideLoading();
        if (presenter != null) {
            presenter.unsubscribe();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setPresenter(P presenter) {
        this.presenter = presenter;
        // Both names always refer to the same presenter.
        mPresenter = presenter;
    }

    public P getPresenter() {
        return presenter;
    }

    /**
     * Called when the screen is asked to load again.
     */
    public void onReload() {
    }

    /**
     * Whether the fragment shows a title bar of its own.
     */
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public void showToast(String message) {
        ToastUtil.showShortToast(activity, message);
    }

    /**
     * Shows the wait dialog with the message, or changes the message when it is already shown.
     */
    public void showWaitDialog(String message) {
        if (waitDialog == null) {
            waitDialog = new WaitDialog(activity);
        }
        waitDialog.setMessage(message);
        if (!waitDialog.isShowing()) {
            waitDialog.show();
        }
    }

    @Override
    public void showLoading() {
        // The placeholder is used when present; otherwise the wait dialog is shown.
        if (mPlaceHolderView != null) {
            mPlaceHolderView.showLoading();
        } else {
            showWaitDialog("");
        }
    }

    @Override
    public void hideLoading() {
        // Both kinds of loading are hidden, whichever one was shown.
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
        if (mPlaceHolderView != null) {
            mPlaceHolderView.hide();
        }
    }

    @Override
    public void showContent() {
        hideLoading();
    }

    /**
     * The list is empty: the placeholder shows its empty text.
     */
    public void showError() {
        // Without a placeholder, nothing is shown.
        if (mPlaceHolderView != null) {
            mPlaceHolderView.showEmpty();
        }
    }

    /**
     * Status 0 is a login, 1 a logout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SSEventLoginStatus event) {
        if (event.status == 0) {
            onUserLogin();
        } else if (event.status == 1) {
            onUserLogout();
        }
    }

    public void onUserLogin() {
    }

    public void onUserLogout() {
    }
}

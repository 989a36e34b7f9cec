package com.welvonor.secondstudy.common.mvp.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fz.lib.ui.widget.WaitDialog;
import com.welvonor.secondstudy.R;
import com.welvonor.secondstudy.common.event.SSEventLoginStatus;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.lib.base.ui.ActivityObserverManager;
import app.mvp.view.BaseView;
import app.ui.activity.ActivityObserver;
import app.ui.activity.ActivityResultHelper;
import app.ui.mvp.Detachable;
import app.ui.widget.ToastUtil;
import app.util3.StatusBarUtil;

/**
 * Base of the app's screens: a title bar above the screen's own layout (bound with ButterKnife),
 * the status bar colour from getStatusBarColor, a wait dialog, results of started activities
 * handed to listeners, and EventBus registration with login/logout hooks.
 */
public class SSBaseActivity<P extends Detachable> extends AppCompatActivity implements BaseView<P> {
    /**
     * This activity, under the two names the screens and their helpers read.
     */
    public Activity activity;
    public Context mContext;

    public P presenter;

    /**
     * Root of the base layout: title bar and content container.
     */
    public ViewGroup rootLayout;
    public View mToolbar;
    @BindView(R.id.ss_base_title)
    public TextView mTvTitle;
    @BindView(R.id.ss_base_title_right)
    public TextView mTvTitleRight;

    public WaitDialog waitDialog;
    /**
     * The helper is made with this activity when the field is initialised, before onCreate runs.
     */
    public ActivityResultHelper resultHelper = new ActivityResultHelper(this);
    public Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        mContext = this;
        // The super version is called because this class's setContentView inflates into
        // ss_base_content, which exists only after this line.
        super.setContentView(R.layout.ss_base_activity);
        // The title views are looked up here too, so a title can be set before setContentView.
        rootLayout = findViewById(R.id.ss_base_root);
        mToolbar = findViewById(R.id.ss_base_toolbar);
        mTvTitle = findViewById(R.id.ss_base_title);
        mTvTitleRight = findViewById(R.id.ss_base_title_right);
        // The title bar's back arrow behaves like the system back key.
        findViewById(R.id.ss_base_back).setOnClickListener(v -> onBackPressed());
        // This runs inside super.onCreate of subclasses, so an overridden getStatusBarColor must
        // not depend on fields a subclass sets later in its own onCreate.
        setImmersiveMode(false);
        // Registered here and unregistered in onDestroy. Registering must happen once per
        // instance, and onEvent below keeps the class subscribable.
        EventBus.getDefault().register(this);
        ActivityObserver observer = ActivityObserverManager.getInstance().getObserver();
        if (observer != null) {
            observer.onCreate(this);
        }
    }

    /**
     * Puts the screen's layout below the title bar, then binds the @BindView fields.
     */
    @Override
    public void setContentView(int layoutResID) {
        // Must be called after onCreate, since ss_base_content exists only then. removeAllViews
        // makes a second call replace the layout instead of stacking it.
        ViewGroup content = findViewById(R.id.ss_base_content);
        content.removeAllViews();
        getLayoutInflater().inflate(layoutResID, content, true);
        // Rebinds the title views along with the screen's own fields.
        unbinder = ButterKnife.bind(this);
    }

    /**
     * Colour resource of the status bar.
     */
    public int getStatusBarColor() {
        return android.R.color.white;
    }

    /**
     * Immersive: the content is laid out under a see-through status bar. Otherwise the status
     * bar takes getStatusBarColor with dark icons.
     */
    public void setImmersiveMode(boolean immersive) {
        if (immersive) {
            StatusBarUtil.setTranslucent(this, 0);
        } else {
            // getStatusBarColor returns a colour resource id, so it is resolved here.
            getWindow().setStatusBarColor(ContextCompat.getColor(this, getStatusBarColor()));
            setStatusBarLight(true);
        }
    }

    /**
     * Light: dark status bar icons for a light status bar; otherwise light icons.
     */
    public void setStatusBarLight(boolean light) {
        View decorView = getWindow().getDecorView();
        int flags = decorView.getSystemUiVisibility();
        // Only the light-status-bar bit changes; the other system UI flags are kept.
        decorView.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public void hideToolbar() {
        mToolbar.setVisibility(View.GONE);
    }

    public void setToolbarTitle(String title) {
        mTvTitle.setText(title);
    }

    @Override
    public void setPresenter(P presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showToast(String message) {
        ToastUtil.showShortToast(this, message);
    }

    public void showWaitDialog(String message) {
        // One dialog is made lazily and reused. If it is already showing, only its message
        // changes.
        if (waitDialog == null) {
            waitDialog = new WaitDialog(this);
        }
        waitDialog.setMessage(message);
        if (!waitDialog.isShowing()) {
            waitDialog.show();
        }
    }

    @Override
    public void showLoading() {
        showWaitDialog("");
    }

    @Override
    public void hideLoading() {
        // Does nothing when no dialog was made or it is not showing.
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }

    @Override
    public void showContent() {
        hideLoading();
    }

    /**
     * The listener gets the result of this start only, by its request code.
     */
    public void startIntentForResult(Intent intent, int requestCode, ActivityResultHelper.ActivityResultListener listener) {
        resultHelper.startForResult(intent, requestCode, listener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The helper passes the result to the listener registered for this requestCode.
        resultHelper.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Status 0 is a login, 1 a logout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SSEventLoginStatus event) {
        // Any other status is ignored.
        if (event.status == 0) {
            onUserLogin();
        } else if (event.status == 1) {
            onUserLogout();
        }
    }

    /**
     * Hooks for subclasses; both are empty here.
     */
    public void onUserLogin() {
    }

    public void onUserLogout() {
    }

    @Override
    public void onResume() {
        super.onResume();
        ActivityObserver observer = ActivityObserverManager.getInstance().getObserver();
        if (observer != null) {
            observer.onResume(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        ActivityObserver observer = ActivityObserverManager.getInstance().getObserver();
        if (observer != null) {
            observer.onPause(this);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ActivityObserver observer = ActivityObserverManager.getInstance().getObserver();
        if (observer != null) {
            // The observer sees every touch first. It cannot consume the touch, since dispatch
            // always continues.
            observer.onTouchEvent(this, ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The dialog is dismissed before the window goes. unbinder is null when setContentView was
        // never called, for example on fragment screens.
        hideLoading();
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (presenter != null) {
            presenter.unsubscribe();
        }
        ActivityObserver observer = ActivityObserverManager.getInstance().getObserver();
        if (observer != null) {
            observer.onDestroy(this);
        }
    }
}

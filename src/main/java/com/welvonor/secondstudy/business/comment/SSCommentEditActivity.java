/*
 * Full-screen comment editor that shows the soft keyboard on resume and closes itself when the
 * keyboard is dismissed. When launched with a course, the send button posts the text to a video or
 * a works endpoint and passes the response to CommentEditCallback. When launched with only a
 * "content" string, it returns the edited text to the caller through setResult instead. Requests
 * are kept in subscriptions, which onDestroy disposes.
 */
package com.welvonor.secondstudy.business.comment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvonor.secondstudy.R;
import com.welvonor.secondstudy.common.bean.SSICourse;
import com.welvonor.secondstudy.common.bean.SSWorks;
import com.welvonor.secondstudy.common.mvp.activity.SSBaseActivity;
import com.fz.lib.net.bean.FZResponse;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observable;
import app.core.LoadingManager;
import sdk.init.Analytics;
import app.comment.CommentEditCallback;
import app.net.api.ApiRepository;
import app.ui.widget.ToastUtil;
import image.log.DiskCacheLogger;
import app.net.api.support.RxUtils;
import app.util3.StatusBarUtil;
import app.util3.AppUtils;

public class SSCommentEditActivity extends SSBaseActivity implements View.OnLayoutChangeListener {

    /**
     * Set in onCreate only when a "course" extra is present; when it stays null, onClick returns
     * the text to the caller instead of posting it.
     */
    public SSICourse course;
    @BindView(R.id.layout_root)
    public RelativeLayout mLayoutRoot;
    @BindView(R.id.et_comment)
    public EditText mEtComment;

    /**
     * Holds the in-flight post request so that it is cancelled when the activity is destroyed.
     */
    public CompositeDisposable subscriptions = new CompositeDisposable();

    public static Intent createIntent(Context context, String content) {
        Intent intent = new Intent(context, SSCommentEditActivity.class);
        intent.putExtra("content", content);
        return intent;
    }

    public static Intent createIntent(Context context, SSICourse course) {
        Intent intent = new Intent(context, SSCommentEditActivity.class);
        intent.putExtra("course", course);
        return intent;
    }

    @OnClick({R.id.btn_comment, R.id.im_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.im_close:
                finish();
                break;
            case R.id.btn_comment:
                // The text is trimmed before the emptiness check, so leading and trailing
                // whitespace is neither checked nor sent.
                String msg = mEtComment.getText().toString().trim();
                if (AppUtils.isEmpty(msg)) {
                    ToastUtil.showShortToast(activity, "评论内容不能为空!");
                    return;
                }
                if (course != null) {
                    showWaitDialog("");
                    Observable<FZResponse<SSComment>> observable;
                    // SSWorks courses post through commentShow; every other course type posts
                    // through commentVideo. Both calls are keyed by course.getId().
                    if (!(course instanceof SSWorks)) {
                        observable = new ApiRepository().commentVideo(course.getId(), msg);
                    } else {
                        observable = new ApiRepository().commentShow(course.getId(), msg);
                    }
                    subscriptions.add(RxUtils.subscribe(observable, new CommentEditCallback(this)));
                } else {
                    // With no course, the text goes back with RESULT_OK under "content", the same
                    // key that createIntent(Context, String) uses to prefill the box.
                    Intent intent = new Intent();
                    intent.putExtra("content", msg);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_edit);
        StatusBarUtil.setTranslucent(this, 0);
        hideToolbar();
        if (getIntent().getStringExtra("content") != null)
            mEtComment.setText(getIntent().getStringExtra("content"));
        if (getIntent().getSerializableExtra("course") != null) {
            course = (SSICourse) getIntent().getSerializableExtra("course");
        }
        // Registering this listener lets onLayoutChange notice when the keyboard closes.
        mLayoutRoot.addOnLayoutChangeListener(this);
        rootLayout.setBackgroundColor(AppUtils.getColor(activity, R.color.primary_color));
        Analytics.onEvent(activity, "comments_click", "input_comments ");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focus is requested first so that showSoftInput targets the edit text each time the
        // screen comes back.
        mEtComment.requestFocus();
        AppUtils.showSoftInput(mEtComment);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LoadingManager.getInstance().setLoading(false);
        subscriptions.dispose();
    }

    // 根布局底部变化超过屏幕三分之一时视为软键盘弹出或收起，收起时关闭页面
    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // On a 1080-pixel-wide screen the threshold is 360: a bottom moving from 2000 to 1200 (a
        // shrink of 800) only logs. A zero bottom on either side, as on the first layout, is
        // ignored.
        if (oldBottom != 0 && bottom != 0 && oldBottom - bottom > AppUtils.getScreenWidth(activity) / 3) {
            DiskCacheLogger.logTaggedInfo(SSCommentEditActivity.class.getSimpleName(), "show input......");
        } else if (oldBottom != 0 && bottom != 0 && bottom - oldBottom > AppUtils.getScreenWidth(activity) / 3) {
            finish();
            DiskCacheLogger.logTaggedInfo(SSCommentEditActivity.class.getSimpleName(), "hide input......");
        }
    }
}

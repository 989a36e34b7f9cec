package com.welvonor.secondstudy.business.share;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.welvonor.secondstudy.R;
import com.welvonor.secondstudy.common.mvp.activity.SSBaseActivity;

import app.audio.Html5ConfigManager;
import app.share.activity.FeedbackResultHandler;
import app.share.activity.ShareActivityCallback;
import app.share.platform.ShareContent;
import app.share.platform.ShareManager;

/**
 * Share sheet: WeChat, moments, QQ, Qzone, Weibo, plus feedback (share.showFeedBack) and delete
 * (own works). A share that goes through returns RESULT_OK; delete returns RESULT_DELETE.
 */
public class SSShareActivity extends SSBaseActivity {

    /**
     * Result code that asks the works page to delete the shared works.
     */
    public static final int RESULT_DELETE = 20190957;

    public SSShare share;

    public View mBtnFeedback;
    public View mBtnDelete;

    public static Intent createIntent(Context context, SSShare share) {
        Intent intent = new Intent(context, SSShareActivity.class);
        // The key must match the one read by getSerializableExtra in onCreate.
        intent.putExtra("share", share);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity must be started through createIntent, because share is dereferenced below
        // without a null check.
        share = (SSShare) getIntent().getSerializableExtra("share");
        hideToolbar();
        rootLayout.setBackgroundColor(Color.TRANSPARENT);
        setContentView(R.layout.ss_activity_share);
        // The buttons are used only after setContentView has put the layout in place.
        mBtnFeedback.setVisibility(share.showFeedBack ? View.VISIBLE : View.GONE);
        // Works open to feedback are someone else's; the others are the user's own and can be deleted.
        mBtnDelete.setVisibility(!share.isCourse && !share.showFeedBack ? View.VISIBLE : View.GONE);
    }

    /**
     * Reached from all eight buttons through SSShareActivity_ViewBinding. The platform numbers
     * follow the table on share(int).
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.share_qq) {
            share(1);
        } else if (id == R.id.share_qzone) {
            share(2);
        } else if (id == R.id.share_wechat) {
            share(3);
        } else if (id == R.id.share_moments) {
            share(4);
        } else if (id == R.id.share_weibo) {
            share(5);
        } else if (id == R.id.share_feedback) {
            // Feedback first loads the HTML5 config, and FeedbackResultHandler acts once it
            // arrives.
            Html5ConfigManager.getInstance().loadConfig(new FeedbackResultHandler(this));
        } else if (id == R.id.share_delete) {
            // Nothing is deleted here; the caller acts on RESULT_DELETE.
            setResult(RESULT_DELETE);
            finish();
        } else if (id == R.id.share_cancel) {
            // Cancel finishes without setting a result, so the caller sees RESULT_CANCELED.
            finish();
        }
    }

    /**
     * Type as ShareManager numbers it: 1 QQ, 2 Qzone, 3 WeChat, 4 moments, 5 Weibo.
     */
    public void share(int type) {
        ShareContent content = new ShareContent();
        content.title = share.title;
        // For example, share(4) sends friendText as the summary, while share(3) and the rest send
        // text.
        content.summary = type == 4 ? share.friendText : share.text;
        content.targetUrl = share.url;
        content.imageUrl = share.coverUrl;
        content.imageLocalUrl = share.coverLocal;
        ShareManager.getInstance().share(this, type, content, new ShareActivityCallback(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // QQ and Weibo deliver their result through this activity.
        ShareManager.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // ShareManager is one shared instance, so detach runs on every destroy of this activity.
        ShareManager.getInstance().detach();
    }
}

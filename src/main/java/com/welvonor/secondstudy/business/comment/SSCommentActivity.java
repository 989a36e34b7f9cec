/*
 * Hosts the comment-list fragment on a transparent, toolbar-less screen and attaches a
 * CommentPresenter to that fragment, using the course passed in the launch intent. The course
 * travels under the "course_key" extra, which newIntent writes and onCreate reads back, so both
 * must use the same key.
 */
package com.welvonor.secondstudy.business.comment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import com.welvonor.secondstudy.common.bean.SSICourse;
import com.welvonor.secondstudy.common.mvp.activity.SSBaseFragmentActivity;

import app.core.LoadingManager;
import app.comment.CommentPresenter;
import app.util3.StatusBarUtil;

/**
 * 评论列表
 */
public class SSCommentActivity extends SSBaseFragmentActivity<SSCommentFragment> {
    public static Intent newIntent(Context context, SSICourse mCourse) {
        Intent intent = new Intent(context, SSCommentActivity.class);
        intent.putExtra("course_key", mCourse);
        return intent;

    }

    @Override
    public void onBackPressed() {
        // Lets the fragment react first, before the default back handling closes the screen.
        fragment.handleBackPressed();
        super.onBackPressed();
    }

    @Override
    public SSCommentFragment createFragment() {
        return new SSCommentFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        rootLayout.setBackgroundColor(Color.parseColor("#00000000"));
        setImmersiveMode(false);
        hideToolbar();
        StatusBarUtil.setTranslucent(activity, 0);
        // The presenter is created after super.onCreate and is not stored here; it gets the
        // fragment and the course from the intent.
        new CommentPresenter(fragment, (SSICourse) getIntent().getSerializableExtra("course_key"));
    }

    @Override
    public void onDestroy() {
        // Clears the shared loading flag so that a loading state left by this screen does not
        // outlive it.
        LoadingManager.getInstance().setLoading(false);
        super.onDestroy();
    }
}

/*
 * Connects SSCommentFragment to its layout. It sets the comment-count text and the refreshable
 * recycler view, and attaches click listeners to the comment icon, the title and the back image.
 * Each clickable view is kept in a field so that unbind can remove its listener. unbind nulls the
 * fragment's bound fields and throws IllegalStateException if it is called a second time.
 */
package com.welvonor.secondstudy.business.comment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonor.secondstudy.R;
import com.fz.lib.ui.refreshview.SwipeRefreshLayout.SwipeRefreshRecyclerView;

import app.comment.CommentFragmentCancelClickListener;
import app.comment.CommentFragmentClickListener;
import app.comment.CommentFragmentSendClickListener;

public class SSCommentFragment_ViewBinding implements Unbinder {
    public SSCommentFragment target;
    public View view2131296304;
    public View view2131296298;
    public View view2131296302;

    @UiThread
    public SSCommentFragment_ViewBinding(SSCommentFragment target, View source) {
        // target acts as the marker that unbind checks: non-null means the bindings are still
        // live.
        this.target = target;
        // The description strings appear in the exception thrown when a required view is missing
        // from the layout.
        target.mTvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'mTvCommentNum'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", SwipeRefreshRecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.img_comment, "method 'onClick'");
        view2131296304 = view;
        view.setOnClickListener(new CommentFragmentClickListener(this, target));
        // The title text view is also made clickable, with its own listener class.
        view = Utils.findRequiredView(source, R.id.tv_title, "method 'onClick'");
        view2131296298 = view;
        view.setOnClickListener(new CommentFragmentSendClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
        view2131296302 = view;
        view.setOnClickListener(new CommentFragmentCancelClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the field can be cleared first, which makes any repeat call fail
        // fast.
        SSCommentFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // After this point the fragment must not use mTvCommentNum or mRecyclerView.
        target.mTvCommentNum = null;
        target.mRecyclerView = null;
        // Removing the listeners stops the views from calling into a fragment that is no longer
        // bound.
        this.view2131296304.setOnClickListener(null);
        this.view2131296304 = null;
        this.view2131296298.setOnClickListener(null);
        this.view2131296298 = null;
        this.view2131296302.setOnClickListener(null);
        this.view2131296302 = null;
    }
}

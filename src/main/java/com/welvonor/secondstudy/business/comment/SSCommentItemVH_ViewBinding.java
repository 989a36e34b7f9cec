/*
 * Binds SSCommentItemVH to its row layout. The avatar and name are each looked up once and serve
 * both as fields and as click targets, while the content, time and like-count texts are plain
 * fields. The like button gets only a listener. The three clickable views are stored so that
 * unbind can detach them; unbind clears every bound field and refuses a second call with
 * IllegalStateException.
 */
package com.welvonor.secondstudy.business.comment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonor.secondstudy.R;

import app.comment.CommentItemClickListener;
import app.comment.CommentItemLikeClickListener;
import app.comment.CommentItemReplyClickListener;

public class SSCommentItemVH_ViewBinding implements Unbinder {
    public SSCommentItemVH target;
    public View view2131296497;
    public View view2131296811;
    public View view2131296343;

    @UiThread
    public SSCommentItemVH_ViewBinding(SSCommentItemVH target, View source) {
        this.target = target;
        View view;
        // Calling findRequiredView and then castView lets one lookup serve both the field and the
        // click handler. castView throws if the view is not an ImageView.
        view = Utils.findRequiredView(source, R.id.im_avatar, "field 'mImAvatar' and method 'onClick'");
        target.mImAvatar = Utils.castView(view, R.id.im_avatar, "field 'mImAvatar'", ImageView.class);
        view2131296497 = view;
        view.setOnClickListener(new CommentItemClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_name, "field 'mTvName' and method 'onClick'");
        target.mTvName = Utils.castView(view, R.id.tv_name, "field 'mTvName'", TextView.class);
        view2131296811 = view;
        view.setOnClickListener(new CommentItemReplyClickListener(this, target));
        // These three are display-only, so they use the combined find-and-cast call and get no
        // listener.
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mTvSupport = Utils.findRequiredViewAsType(source, R.id.tv_support, "field 'mTvSupport'", TextView.class);
        // btn_like has no field in the holder; the view is kept here only so that unbind can clear
        // its listener.
        view = Utils.findRequiredView(source, R.id.btn_like, "method 'onClick'");
        view2131296343 = view;
        view.setOnClickListener(new CommentItemLikeClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        SSCommentItemVH target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means a repeat unbind hits the check above and throws.
        this.target = null;
        target.mImAvatar = null;
        target.mTvName = null;
        target.mTvContent = null;
        target.mTvTime = null;
        target.mTvSupport = null;
        // Removing the listeners stops recycled views from calling into this holder after
        // unbinding.
        this.view2131296497.setOnClickListener(null);
        this.view2131296497 = null;
        this.view2131296811.setOnClickListener(null);
        this.view2131296811 = null;
        this.view2131296343.setOnClickListener(null);
        this.view2131296343 = null;
    }
}

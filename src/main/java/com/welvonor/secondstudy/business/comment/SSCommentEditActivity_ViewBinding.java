/*
 * Wires SSCommentEditActivity to its layout: it fills mLayoutRoot and mEtComment and attaches
 * click listeners to the comment and close buttons. Those two views are kept so that unbind can
 * detach their listeners. unbind may run only once: it clears its own references, then calls the
 * base unbind, and a second call throws IllegalStateException.
 */
package com.welvonor.secondstudy.business.comment;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.welvonor.secondstudy.R;
import com.welvonor.secondstudy.common.mvp.activity.SSBaseActivity_ViewBinding;

import app.comment.CommentEditClickListener;
import app.comment.CommentEditTextClickListener;

public class SSCommentEditActivity_ViewBinding extends SSBaseActivity_ViewBinding {
    public SSCommentEditActivity target2;
    public View view2131296335;
    public View view2131296302;

    @UiThread
    public SSCommentEditActivity_ViewBinding(SSCommentEditActivity target, View source) {
        super(target, source);
        this.target2 = target;
        // findRequiredViewAsType throws if the id is missing or the view has the wrong type, so
        // the layout must contain both views.
        target.mLayoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'mLayoutRoot'", RelativeLayout.class);
        target.mEtComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'mEtComment'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_comment, "method 'onClick'");
        // This view is kept in a field only so that unbind can remove its listener.
        view2131296335 = view;
        view.setOnClickListener(new CommentEditClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.im_close, "method 'onClick'");
        view2131296302 = view;
        view.setOnClickListener(new CommentEditTextClickListener(this, target));
    }

    @Override
    public void unbind() {
        SSCommentEditActivity target = this.target2;
        // A null target2 means unbind already ran, so a repeat call fails here.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target2 = null;
        target.mLayoutRoot = null;
        target.mEtComment = null;
        this.view2131296335.setOnClickListener(null);
        this.view2131296335 = null;
        this.view2131296302.setOnClickListener(null);
        this.view2131296302 = null;
        // The base binding is released last, after this class's own references are cleared.
        super.unbind();
    }
}

/*
 * Looks up the message row's four views in the given root and stores them on the item holder, and
 * sends avatar clicks to a MsgItemClickListener. unbind clears the fields and the listener, and it
 * throws if it is called a second time.
 */
package com.welvonor.secondstudy.business.set.msg;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonor.secondstudy.R;

import app.msg.list.MsgItemClickListener;

/**
 * Binds the message row's views; the avatar is both a field and the click target.
 */
public class SSMsgItemVH_ViewBinding implements Unbinder {
    public SSMsgItemVH target;
    /**
     * The avatar view, kept so unbind can remove the click listener it was given.
     */
    public View view2131296497;

    @UiThread
    public SSMsgItemVH_ViewBinding(SSMsgItemVH target, View source) {
        this.target = target;
        View view;
        view = Utils.findRequiredView(source, R.id.im_avatar, "field 'mImAvatar' and method 'onClick'");
        // One lookup serves two uses: the same view is cast for the field and kept for the
        // listener. castView fails with a named error if it is not an ImageView.
        target.mImAvatar = Utils.castView(view, R.id.im_avatar, "field 'mImAvatar'", ImageView.class);
        view2131296497 = view;
        view.setOnClickListener(new MsgItemClickListener(this, target));
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SSMsgItemVH target = this.target;
        // target is null only after a first unbind, so this check stops a second unbind from
        // running.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mImAvatar = null;
        target.mTvName = null;
        target.mTvContent = null;
        target.mTvTime = null;
        this.view2131296497.setOnClickListener(null);
        this.view2131296497 = null;
    }
}

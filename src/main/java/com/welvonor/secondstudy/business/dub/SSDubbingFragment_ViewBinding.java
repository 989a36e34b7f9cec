/*
 * Connects seven SSDubbingFragment view fields to views in the source layout. It also attaches
 * click listeners, each built with this binding and the fragment, to the im_back, im_trans and
 * im_next views. The constructor must run on the UI thread before the fragment reads those fields.
 * unbind nulls the fields, detaches the listeners and may run only once.
 */
package com.welvonor.secondstudy.business.dub;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonor.secondstudy.R;

import app.course.subtitle.DubFragmentClickListener;
import app.course.subtitle.DubFragmentSecondClickListener;
import app.course.subtitle.DubFragmentThirdClickListener;

public class SSDubbingFragment_ViewBinding implements Unbinder {
    /**
     * Non-null while bound. unbind clears it first, so a null value means the bindings were
     * already released.
     */
    public SSDubbingFragment target;

    /**
     * These three views are kept only so unbind can remove the listeners set on them; none of them
     * is written to a fragment field.
     */
    public View view2131296297;
    public View view2131296558;
    public View view2131296344;

    @UiThread
    public SSDubbingFragment_ViewBinding(final SSDubbingFragment target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException, with the quoted text in its message, if the id
        // is absent from source or the view is not of the given class.
        target.mayoutToolBar = Utils.findRequiredViewAsType(source, R.id.layout_tool, "field 'mayoutToolBar'", RelativeLayout.class);
        target.mLayoutVideoView = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'mLayoutVideoView'", LinearLayout.class);
        target.mViewPagerSrt = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'mViewPagerSrt'", ViewPager.class);
        target.mImgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'mImgCover'", ImageView.class);
        target.mTvPage = Utils.findRequiredViewAsType(source, R.id.tv_page, "field 'mTvPage'", TextView.class);
        target.mImPage = Utils.findRequiredViewAsType(source, R.id.im_page, "field 'mImPage'", ImageView.class);
        target.mImTrans = Utils.findRequiredViewAsType(source, R.id.im_trans, "field 'mImTrans'", ImageView.class);
        view2131296297 = Utils.findRequiredView(source, R.id.im_back, "method 'onClick'");
        view2131296297.setOnClickListener(new DubFragmentClickListener(this,target));
        // im_trans is looked up a second time as a plain View to carry the click listener, apart
        // from the mImTrans field set above.
        view2131296558 = Utils.findRequiredView(source, R.id.im_trans, "method 'onClick'");
        view2131296558.setOnClickListener(new DubFragmentSecondClickListener(this,target));
        view2131296344 = Utils.findRequiredView(source, R.id.im_next, "method 'onClick'");
        view2131296344.setOnClickListener(new DubFragmentThirdClickListener(this,target));
    }

    @CallSuper
    @Override
    public void unbind() {
        SSDubbingFragment target = this.target;
        // A second call throws here because the first one already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mayoutToolBar = null;
        target.mLayoutVideoView = null;
        target.mViewPagerSrt = null;
        target.mImgCover = null;
        target.mTvPage = null;
        target.mImPage = null;
        target.mImTrans = null;

        // Detaching the listeners drops their references to this binding and the fragment before
        // the view references are cleared.
        view2131296297.setOnClickListener(null);
        view2131296297 = null;
        view2131296558.setOnClickListener(null);
        view2131296558 = null;
        view2131296344.setOnClickListener(null);
        view2131296344 = null;
    }
}

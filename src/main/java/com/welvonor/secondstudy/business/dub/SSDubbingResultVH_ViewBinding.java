/*
 * Connects SSDubbingResultVH's ten view fields to views in the source layout. It also attaches a
 * separate click listener, built with this binding and the holder, to each of the six buttons in
 * the holder's OnClick list. Construction must happen on the UI thread before the holder reads its
 * fields. unbind nulls every field, detaches the listeners and may be called only once.
 */
package com.welvonor.secondstudy.business.dub;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonor.secondstudy.R;

import app.course.subtitle.DubbingResultTipClickListener;
import app.course.subtitle.DubbingResultBackClickListener;
import app.course.subtitle.DubbingResultOrgSoundClickListener;
import app.course.subtitle.DubbingResultMySoundClickListener;
import app.course.subtitle.DubResultClickListener;
import app.course.subtitle.DubResultRetryClickListener;

public class SSDubbingResultVH_ViewBinding implements Unbinder {
    /**
     * Non-null while bound. unbind clears it first, so a null value means the bindings are gone.
     */
    public SSDubbingResultVH target;

    /**
     * The six clicked views are kept only so unbind can remove their listeners; five of them have
     * no holder field.
     */
    public View view2131296333;
    public View view2131296297;
    public View view2131296323;
    public View view2131296317;
    public View view2131296852;
    public View view2131296846;

    @UiThread
    public SSDubbingResultVH_ViewBinding(final SSDubbingResultVH target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException, with the quoted text in its message, if the id
        // is absent from source or the view is not of the given class.
        target.mayoutToolBar = Utils.findRequiredViewAsType(source, R.id.ayout_tool_bar, "field 'mayoutToolBar'", RelativeLayout.class);
        target.mImBg = Utils.findRequiredViewAsType(source, R.id.im_bg, "field 'mImBg'", ImageView.class);
        target.mTvSrt = Utils.findRequiredViewAsType(source, R.id.tv_srt, "field 'mTvSrt'", TextView.class);
        target.mImgOrgSound = Utils.findRequiredViewAsType(source, R.id.img_org_sound, "field 'mImgOrgSound'", ImageView.class);
        target.mImgMySound = Utils.findRequiredViewAsType(source, R.id.img_my_sound, "field 'mImgMySound'", ImageView.class);
        target.mImgBad = Utils.findRequiredViewAsType(source, R.id.img_bad, "field 'mImgBad'", ImageView.class);
        target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
        // btn_result_tip is found once as a plain View and cast into the LinearLayout field, and
        // that same View gets the listener, so the field and the click target are one object.
        view2131296333 = Utils.findRequiredView(source, R.id.btn_result_tip, "field 'mBtnResultTip' and method 'onClick'");
        target.mBtnResultTip = Utils.castView(view2131296333, R.id.btn_result_tip, "field 'mBtnResultTip'", LinearLayout.class);
        view2131296333.setOnClickListener(new DubbingResultTipClickListener(this,target));
        target.mTvScoreTip = Utils.findRequiredViewAsType(source, R.id.tv_score_tip, "field 'mTvScoreTip'", TextView.class);
        target.mIvGetEvalueCount = Utils.findRequiredViewAsType(source, R.id.iv_get_evalue_count, "field 'mIvGetEvalueCount'", ImageView.class);
        // The remaining buttons are looked up only to carry listeners.
        view2131296297 = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
        view2131296297.setOnClickListener(new DubbingResultBackClickListener(this,target));
        view2131296323 = Utils.findRequiredView(source, R.id.btn_org_sound, "method 'onClick'");
        view2131296323.setOnClickListener(new DubbingResultOrgSoundClickListener(this,target));
        view2131296317 = Utils.findRequiredView(source, R.id.btn_my_sound, "method 'onClick'");
        view2131296317.setOnClickListener(new DubbingResultMySoundClickListener(this,target));
        view2131296852 = Utils.findRequiredView(source, R.id.tv_share, "method 'onClick'");
        view2131296852.setOnClickListener(new DubResultClickListener(this,target));
        view2131296846 = Utils.findRequiredView(source, R.id.tv_merge, "method 'onClick'");
        view2131296846.setOnClickListener(new DubResultRetryClickListener(this,target));
    }

    @CallSuper
    @Override
    public void unbind() {
        SSDubbingResultVH target = this.target;
        // Calling unbind twice throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is nulled, so the holder no longer references these
        // views.
        target.mayoutToolBar = null;
        target.mImBg = null;
        target.mTvSrt = null;
        target.mImgOrgSound = null;
        target.mImgMySound = null;
        target.mImgBad = null;
        target.mTvScore = null;
        target.mBtnResultTip = null;
        target.mTvScoreTip = null;
        target.mIvGetEvalueCount = null;

        // Removing each listener drops its reference to this binding and the holder before the
        // view reference is cleared.
        view2131296333.setOnClickListener(null);
        view2131296333 = null;
        view2131296297.setOnClickListener(null);
        view2131296297 = null;
        view2131296323.setOnClickListener(null);
        view2131296323 = null;
        view2131296317.setOnClickListener(null);
        view2131296317 = null;
        view2131296852.setOnClickListener(null);
        view2131296852 = null;
        view2131296846.setOnClickListener(null);
        view2131296846 = null;
    }
}

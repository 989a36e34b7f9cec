/*
 * Connects all seventeen of SSDubbingSrtVH's BindView fields to views in the source layout. It
 * also attaches a click listener to each of the six ids in the holder's OnClick list, each
 * listener built with this binding and the holder. The constructor must run on the UI thread
 * before bind or any other holder method reads those fields. unbind undoes everything and may run
 * only once.
 */
package com.welvonor.secondstudy.business.dub;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonor.secondstudy.R;
import com.welvonor.secondstudy.common.view.WaveformView;

import app.course.subtitle.DubSrtClickListener;
import app.course.subtitle.DubSrtSecondClickListener;
import app.course.subtitle.DubSrtThirdClickListener;
import app.course.subtitle.DubSrtFourthClickListener;
import app.course.subtitle.DubSrtFifthClickListener;
import app.course.subtitle.DubSrtSixthClickListener;

public class SSDubbingSrtVH_ViewBinding implements Unbinder {
    /**
     * Cleared first in unbind; null means the bindings were already released.
     */
    public SSDubbingSrtVH target;

    /**
     * The six click views are kept so unbind can detach their listeners. Four of them double as
     * holder fields through castView, while btn_org_sound and btn_my_sound are not stored on the
     * holder.
     */
    public View view2131296333;
    public View view2131296341;
    public View view2131296846;
    public View view2131296342;
    public View view2131296323;
    public View view2131296317;

    @UiThread
    public SSDubbingSrtVH_ViewBinding(final SSDubbingSrtVH target, View source) {
        this.target = target;

        // Lookups throw IllegalStateException naming the quoted field when the id is missing or
        // the view's class differs, so the layout must contain every id listed here.
        target.mTvSrtZh = Utils.findRequiredViewAsType(source, R.id.tv_srt_zh, "field 'mTvSrtZh'", TextView.class);
        target.mTvSrtEn = Utils.findRequiredViewAsType(source, R.id.tv_srt_en, "field 'mTvSrtEn'", TextView.class);
        // img_org_sound and img_my_sound are the icons the holder animates, separate from the
        // btn_org_sound and btn_my_sound views that receive clicks further down.
        target.mImgOrgSound = Utils.findRequiredViewAsType(source, R.id.img_org_sound, "field 'mImgOrgSound'", ImageView.class);
        target.mImgMySound = Utils.findRequiredViewAsType(source, R.id.img_my_sound, "field 'mImgMySound'", ImageView.class);
        target.mImgBad = Utils.findRequiredViewAsType(source, R.id.img_bad, "field 'mImgBad'", ImageView.class);
        target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
        // For views that are both a field and a click target, one findRequiredView result is cast
        // into the field, and the same View gets the listener.
        view2131296333 = Utils.findRequiredView(source, R.id.btn_result_tip, "field 'mBtnResultTip' and method 'onClick'");
        target.mBtnResultTip = Utils.castView(view2131296333, R.id.btn_result_tip, "field 'mBtnResultTip'", LinearLayout.class);
        view2131296333.setOnClickListener(new DubSrtClickListener(this,target));
        target.mTvScoreTip = Utils.findRequiredViewAsType(source, R.id.tv_score_tip, "field 'mTvScoreTip'", TextView.class);
        target.mIvGetEvalueCount = Utils.findRequiredViewAsType(source, R.id.iv_get_evalue_count, "field 'mIvGetEvalueCount'", ImageView.class);
        target.mLayoutDub = Utils.findRequiredViewAsType(source, R.id.layout_dub, "field 'mLayoutDub'", LinearLayout.class);
        view2131296341 = Utils.findRequiredView(source, R.id.btn_start_dub, "field 'mBtnStartDub' and method 'onClick'");
        target.mBtnStartDub = Utils.castView(view2131296341, R.id.btn_start_dub, "field 'mBtnStartDub'", LinearLayout.class);
        view2131296341.setOnClickListener(new DubSrtSecondClickListener(this,target));
        view2131296846 = Utils.findRequiredView(source, R.id.tv_merge, "field 'mTvMerge' and method 'onClick'");
        target.mTvMerge = Utils.castView(view2131296846, R.id.tv_merge, "field 'mTvMerge'", TextView.class);
        view2131296846.setOnClickListener(new DubSrtThirdClickListener(this,target));
        target.mLayoutPlay = Utils.findRequiredViewAsType(source, R.id.layout_play, "field 'mLayoutPlay'", LinearLayout.class);
        target.mViewWave = Utils.findRequiredViewAsType(source, R.id.view_wave, "field 'mViewWave'", WaveformView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
        target.mTvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'mTvDuration'", TextView.class);
        // mBtnStopDub is typed TextView here and in the holder, whose startDubbing and endDubbing
        // toggle its visibility.
        view2131296342 = Utils.findRequiredView(source, R.id.btn_stop_dub, "field 'mBtnStopDub' and method 'onClick'");
        target.mBtnStopDub = Utils.castView(view2131296342, R.id.btn_stop_dub, "field 'mBtnStopDub'", TextView.class);
        view2131296342.setOnClickListener(new DubSrtFourthClickListener(this,target));
        view2131296323 = Utils.findRequiredView(source, R.id.btn_org_sound, "method 'onClick'");
        view2131296323.setOnClickListener(new DubSrtFifthClickListener(this,target));
        view2131296317 = Utils.findRequiredView(source, R.id.btn_my_sound, "method 'onClick'");
        view2131296317.setOnClickListener(new DubSrtSixthClickListener(this,target));
    }

    @CallSuper
    @Override
    public void unbind() {
        SSDubbingSrtVH target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All seventeen fields are nulled, so any holder method that touches a view after unbind
        // gets a NullPointerException.
        target.mTvSrtZh = null;
        target.mTvSrtEn = null;
        target.mImgOrgSound = null;
        target.mImgMySound = null;
        target.mImgBad = null;
        target.mTvScore = null;
        target.mBtnResultTip = null;
        target.mTvScoreTip = null;
        target.mIvGetEvalueCount = null;
        target.mLayoutDub = null;
        target.mBtnStartDub = null;
        target.mTvMerge = null;
        target.mLayoutPlay = null;
        target.mViewWave = null;
        target.mProgressBar = null;
        target.mTvDuration = null;
        target.mBtnStopDub = null;

        // Listeners are detached before the references are dropped, so the views no longer point
        // back to the binding or the holder.
        view2131296333.setOnClickListener(null);
        view2131296333 = null;
        view2131296341.setOnClickListener(null);
        view2131296341 = null;
        view2131296846.setOnClickListener(null);
        view2131296846 = null;
        view2131296342.setOnClickListener(null);
        view2131296342 = null;
        view2131296323.setOnClickListener(null);
        view2131296323 = null;
        view2131296317.setOnClickListener(null);
        view2131296317 = null;
    }
}

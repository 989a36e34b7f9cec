/*
 * Holds the views of a dubbing result page. SSDubbingResultVH_ViewBinding fills the ten fields
 * from the ids in their BindView annotations, and the OnClick list names the six button ids that
 * the binding gives click listeners.
 */
package com.welvonor.secondstudy.business.dub;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvonor.secondstudy.R;

import app.mvp.view2.BaseLayoutDelegate;

public class SSDubbingResultVH extends BaseLayoutDelegate {

    @BindView(R.id.ayout_tool_bar)
    public RelativeLayout mayoutToolBar;
    @BindView(R.id.im_bg)
    public ImageView mImBg;
    @BindView(R.id.tv_srt)
    public TextView mTvSrt;
    @BindView(R.id.img_org_sound)
    public ImageView mImgOrgSound;
    @BindView(R.id.img_my_sound)
    public ImageView mImgMySound;
    @BindView(R.id.img_bad)
    public ImageView mImgBad;
    @BindView(R.id.tv_score)
    public TextView mTvScore;
    /**
     * This view is both a field and a click target, so the binding casts a single lookup into this
     * field and attaches the listener to that same view.
     */
    @BindView(R.id.btn_result_tip)
    public LinearLayout mBtnResultTip;
    @BindView(R.id.tv_score_tip)
    public TextView mTvScoreTip;
    @BindView(R.id.iv_get_evalue_count)
    public ImageView mIvGetEvalueCount;


    @OnClick({R.id.btn_back, R.id.btn_org_sound, R.id.btn_my_sound, R.id.tv_share, R.id.tv_merge, R.id.btn_result_tip})
    public void onClick(View view) {
        throw null;
    }
}

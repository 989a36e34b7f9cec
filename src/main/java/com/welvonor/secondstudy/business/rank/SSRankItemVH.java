/*
 * bind fills the row from one SSWorks and keeps that object in works. A tap on the like count
 * flips the like on that same object and redraws the count. It then sends the new state with
 * favorShow, with errors going to a RankItemErrorCallback built from this holder.
 */
package com.welvonor.secondstudy.business.rank;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvonor.secondstudy.R;
import com.welvonor.secondstudy.common.bean.SSWorks;

import app.login.UserSessionManager;
import app.mvp.view2.BaseLayoutDelegate;
import app.net.api.ApiRepository;
import app.net.api.support.RxUtils;
import d.g.a.a.works.RankItemErrorCallback;
import image.AppImageLoader;

/**
 * One row of a works ranking: place, author, score and likes; the like count toggles the like.
 */
public class SSRankItemVH extends BaseLayoutDelegate<SSWorks> {

    @BindView(R.id.tv_rank)
    public TextView mTvRank;
    @BindView(R.id.im_avatar)
    public ImageView mImAvatar;
    @BindView(R.id.tv_name)
    public TextView mTvName;
    @BindView(R.id.tv_score)
    public TextView mTvScore;
    @BindView(R.id.tv_support)
    public TextView mTvSupport;

    /**
     * The item passed to bind is edited in place by onClick.
     */
    public SSWorks works;

    @Override
    public int getLayoutId() {
        return R.layout.ss_rank_item;
    }

    @Override
    public void bind(SSWorks item, int position) {
        if (item == null) {
            return;
        }
        works = item;
        // Ranks count from 1: position 0 shows 1.
        mTvRank.setText("" + (position + 1));
        // Without a user, the avatar and name are left untouched.
        if (item.user != null) {
            AppImageLoader.getInstance().loadCircle(mImAvatar, item.user.avatar);
            mTvName.setText(item.user.nickname);
        }
        // The score shows with its unit only when canShowScore allows it. Otherwise the field is
        // blanked.
        mTvScore.setText(item.canShowScore() ? item.getScore() + "分" : "");
        mTvSupport.setText("" + item.getFavors());
        mTvSupport.setSelected(item.isFavor());
    }

    @OnClick(R.id.tv_support)
    public void onClick(View view) {
        // Nothing happens before the first bind, or when checkLoginRequired(true) returns true.
        if (works == null || UserSessionManager.getInstance().checkLoginRequired(true)) {
            return;
        }
        // The count changes at once; the request only tells the server.
        if (works.isFavor()) {
            works.isFavor = 0;
            // The count never drops below 0: a count of 0 with the like set stays 0 after
            // unliking.
            works.favors = Math.max(0, works.favors - 1);
        } else {
            works.isFavor = 1;
            works.favors = works.favors + 1;
        }
        mTvSupport.setText("" + works.favors);
        mTvSupport.setSelected(works.isFavor());
        // The request carries the flag as it is after the toggle: 1 for a like and 0 for its
        // removal.
        RxUtils.subscribe3(new ApiRepository().favorShow(works.getId(), works.isFavor),
                new RankItemErrorCallback(this));
    }
}

/*
 * Renders one comment row (avatar, nickname, text, relative time and like count) and handles its
 * clicks. Liking is optimistic: a click flips isFavor and favors on the bound SSComment, redraws
 * the counter, then sends the new state to the server with a timeout of 1000, passing the result
 * to CommentItemCallback. Avatar and name clicks open the author's personal home page.
 */
package com.welvonor.secondstudy.business.comment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvonor.secondstudy.R;
import com.welvonor.secondstudy.business.perHome.SSPerHomeActivity;

import sdk.init.Analytics;
import app.comment.CommentItemCallback;
import app.net.api.ApiRepository;
import app.mvp.view2.BaseLayoutDelegate;
import image.AppImageLoader;
import app.net.api.support.RxUtils;
import app.util3.AppUtils;

/**
 * Description：评论item
 */

public class SSCommentItemVH extends BaseLayoutDelegate<SSComment> {
    /**
     * The comment last bound by bind. The like handler and refreshSupportState both read it,
     * so they assume bind has already run with a non-null comment.
     */
    public SSComment comment;
    @BindView(R.id.im_avatar)
    public ImageView mImAvatar;
    @BindView(R.id.tv_name)
    public TextView mTvName;
    @BindView(R.id.tv_content)
    public TextView mTvContent;
    @BindView(R.id.tv_time)
    public TextView mTvTime;
    @BindView(R.id.tv_support)
    public TextView mTvSupport;

    /**
     * The selected state mirrors the like state: isFavor of 1 or more counts as liked.
     */
    public void refreshSupportState() {
        mTvSupport.setText(comment.favors + "");
        mTvSupport.setSelected(comment.isFavor >= 1);
    }

    @OnClick({R.id.im_avatar, R.id.tv_name, R.id.btn_like})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_like:
                // Toggle example: favors 5 with isFavor 0 becomes favors 6 with isFavor 1, and a
                // second tap returns to 5 and 0. The model changes before the request, so the row
                // does not wait for the server.
                if (comment.isFavor >= 1) {
                    comment.favors--;
                    comment.isFavor = 0;
                    Analytics.onEvent(context, "comments_click", "cancle_give_a_like ");
                } else {
                    comment.favors++;
                    comment.isFavor = 1;
                    Analytics.onEvent(context, "comments_click", "give_a_like ");
                }
                refreshSupportState();
                // Sends the resulting isFavor value (0 or 1), so the server receives the final
                // state rather than a toggle.
                RxUtils.subscribeWithTimeout(new ApiRepository().favorComment(
                        comment.id, comment.isFavor), new CommentItemCallback(this), 1000);
                break;
            case R.id.im_avatar:
            case R.id.tv_name:
                // Opens the page of the comment's author by uid.
                context.startActivity(SSPerHomeActivity.createIntent(context, comment.uid));
                Analytics.onEvent(context, "comments_click", "head_portrait ");
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.hui_act_comment_list_child_item;
    }

    @Override
    public void bind(SSComment comment, int position) {
        // A null comment leaves the row and the comment field as they were from the last bind.
        if (comment != null) {
            this.comment = comment;
            // comment.user must be non-null, because both the avatar and the nickname are read
            // from it.
            AppImageLoader.getInstance().loadImage(context, mImAvatar, comment.user.avatar);
            mTvName.setText(comment.user.nickname);
            mTvContent.setText(comment.comment);
            refreshSupportState();
            mTvTime.setText(AppUtils.formatRelativeTime(context, comment.createdAt));
        }
    }

}

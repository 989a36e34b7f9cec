/*
 * Fills one message row and opens the sender's home page when the avatar is clicked. bind stores
 * the item in msg and onClick reads it later, so a click acts only after a row has been bound with
 * a message that has a user.
 */
package com.welvonor.secondstudy.business.set.msg;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvonor.secondstudy.R;
import com.welvonor.secondstudy.business.perHome.SSPerHomeActivity;

import app.mvp.view2.BaseLayoutDelegate;
import app.util3.AppUtils;
import image.AppImageLoader;

/**
 * One message row: sender avatar and name (system messages have no sender), text and time.
 */
public class SSMsgItemVH extends BaseLayoutDelegate<SSMsg> {
    /**
     * Last bound message, null until bind receives a non-null item. A null item leaves the
     * previous message in place.
     */
    public SSMsg msg;
    @BindView(R.id.im_avatar)
    public ImageView mImAvatar;
    @BindView(R.id.tv_name)
    public TextView mTvName;
    @BindView(R.id.tv_content)
    public TextView mTvContent;
    @BindView(R.id.tv_time)
    public TextView mTvTime;

    @Override
    public int getLayoutId() {
        return R.layout.ss_msg_item;
    }

    /**
     * The avatar opens the sender's home page; a system message has no sender to open.
     */
    @OnClick(R.id.im_avatar)
    public void onClick(View view) {
        if (msg != null && msg.user != null) {
            // The page is opened by fromUid, and user only decides whether there is a sender at
            // all.
            context.startActivity(SSPerHomeActivity.createIntent(context, msg.fromUid));
        }
    }

    @Override
    public void bind(SSMsg item, int position) {
        if (item != null) {
            msg = item;
            if (item.user != null) {
                AppImageLoader.getInstance().loadCircle(mImAvatar, item.user.avatar);
                mTvName.setText(item.user.nickname);
            } else {
                // Both branches set the image and the name, so nothing from an earlier bind of
                // this row stays visible.
                mImAvatar.setImageResource(R.mipmap.ss_avatar_default);
                mTvName.setText("系统消息");
            }
            mTvContent.setText(item.content);
            mTvTime.setText(AppUtils.formatRelativeTime(context, item.createdAt));
        }
    }
}

/*
 * Header row for the album page. It sizes the cover image to one third of the screen width at a
 * fixed aspect ratio, and fills the cover, title, description and video count from an SSAlbum. It
 * binds only once: after the first successful bind, later bind calls change nothing.
 */
package com.welvonor.secondstudy.business.album;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welvonor.secondstudy.R;
import com.welvonor.secondstudy.common.bean.SSAlbum;

import app.mvp.view2.BaseLayoutDelegate;
import image.AppImageLoader;
import app.util3.AppUtils;

public class SSAlbumHeaderVH extends BaseLayoutDelegate<SSAlbum> {

    @BindView(R.id.im_bg)
    public ImageView mImBg;
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.tv_sub_title)
    public TextView mTvSubTitle;
    @BindView(R.id.tv_count)
    public TextView mTvCount;

    public SSAlbum album;

    /**
     * Flips to true on the first bind that has both an album and the image view, so a repeated
     * showAlbum does not reload the header.
     */
    public boolean dataBound;

    @Override
    public int getLayoutId() {
        return R.layout.ss_album_home_head_layout;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Example: a 1080px-wide screen at density 3 gives 16dp = 48px, so the width is (1080 -
        // 48) / 3 = 344px. The height is then 344 / 0.7 ≈ 491px.
        float width = (AppUtils.getScreenWidth(context) - AppUtils
                .dp2px(context, 16)) / 3;
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mImBg.getLayoutParams();
        lp.height = (int) (width / 0.7f);
        lp.width = (int) width;
        mImBg.setLayoutParams(lp);
    }

    @Override
    public void bind(SSAlbum data, int position) {
        // A null argument keeps the album from an earlier call instead of clearing it.
        if (data != null) {
            this.album = data;
        }
        if (this.album != null && mImBg != null) {
            if (!dataBound) {
                dataBound = true;

                AppImageLoader.getInstance().loadImage(context, mImBg, album.getImage());
                mTvTitle.setText(album.title);
                mTvSubTitle.setText(album.description);
                mTvCount.setText("全部视频(" + album.getCount() + ")");
            }
        }
    }
}

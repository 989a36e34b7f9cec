/*
 * One course cell in the album grid. It sets the cover height from the screen width, loads the
 * cover with a placeholder, and shows the favors count. It also shows a last-seen label when the
 * course id equals the id reported by its LayoutProvider host.
 */
package com.welvonor.secondstudy.business.album;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welvonor.secondstudy.R;
import com.welvonor.secondstudy.common.bean.SSCourse;

import app.mvp.view2.BaseLayoutDelegate;
import image.AppImageLoader;
import app.util3.AppUtils;

public class SSAlbumItemVH extends BaseLayoutDelegate<SSCourse> {

    @BindView(R.id.im_bg)
    public ImageView mImBg;
    @BindView(R.id.text_last_see)
    public TextView mTextLastSee;
    @BindView(R.id.tv_count)
    public TextView mTvCount;

    public SSCourse course;

    public LayoutProvider host;

    /**
     * The host is asked for the last-seen id each time a cell is bound, so a new value takes
     * effect on the next bind.
     */
    public SSAlbumItemVH(LayoutProvider host) {
        this.host = host;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Only the height is set, as one third of (screen width - 16dp) divided by 0.7. Example:
        // 1080px at density 3 gives (1080 - 48) / 3 = 344, then 344 / 0.7 ≈ 491px.
        float height = (AppUtils.getScreenWidth(context) - AppUtils
                .dp2px(context, 16)) / 3;
        height = height / 0.7f;
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mImBg.getLayoutParams();
        lp.height = (int) height;
        mImBg.setLayoutParams(lp);
    }

    @Override
    public void bind(SSCourse data, int position) {
        // A null course leaves the cell as it was.
        if (data != null) {
            this.course = data;

            AppImageLoader.getInstance()
                    .loadWithPlaceholder(mImBg, course.getImage(), R.drawable.placeholder_bg);
            // The label is made visible or hidden on every bind, so a reused cell never keeps a
            // stale marker.
            if (host.getLastSeeCourseId() == data.id) {
                mTextLastSee.setVisibility(View.VISIBLE);
            } else {
                mTextLastSee.setVisibility(View.GONE);
            }

            // Appending "" turns the favors value into text before it is set.
            mTvCount.setText(data.getFavors() + "");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.ss_album_home_item_layout;
    }

    /**
     * Implemented by SSAlbumHomeFragment, which answers with the presenter's current course id.
     */
    public interface LayoutProvider {
        int getLastSeeCourseId();
    }
}

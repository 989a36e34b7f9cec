package com.welvonor.secondstudy.business.main.square;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvonor.secondstudy.R;
import com.welvonor.secondstudy.business.album.SSAlbumHomeActivity;
import com.welvonor.secondstudy.common.bean.SSAlbum;
import com.welvonor.secondstudy.common.mvp.view.SSListDataFragment;

import app.mvp.view.ListView;
import image.AppImageLoader;
import lib.recycler.adapter.SelectValueViewHolder;

/**
 * Square tab ("发现") of the main screen: the list of albums; a tap opens the album's home page.
 * Its presenter is ui.album.presenters.AlbumPresenterImpl.
 */
public class SSSquareFragment extends SSListDataFragment<ListView<SSAlbum>, SSAlbum> {

    @Override
    public SelectValueViewHolder<SSAlbum> createDataAdapter() {
        return new AlbumVH();
    }

    @Override
    public void initViews() {
        super.initViews();
        // The page draws on white, as the Me page does, not on the main screen's black root.
        rootView.setBackgroundResource(R.color.white);
    }

    @Override
    public void onItemClick(View itemView, int pos) {
        // A null item opens nothing. The album id is the only value the album page gets.
        SSAlbum album = adapter.getItem(pos);
        if (album != null) {
            startActivity(SSAlbumHomeActivity.createIntent(activity, album.id));
        }
    }

    /**
     * One album: cover, title, description and the number of videos.
     */
    public static class AlbumVH extends SelectValueViewHolder<SSAlbum> {
        public ImageView mImBg;
        public TextView mTvTitle;
        public TextView mTvSubTitle;
        public TextView mTvCount;

        @Override
        public int getLayoutId() {
            return R.layout.ss_square_fragment_item;
        }

        @Override
        public void initView(View view) {
            mImBg = view.findViewById(R.id.im_bg);
            mTvTitle = view.findViewById(R.id.tv_title);
            mTvSubTitle = view.findViewById(R.id.tv_sub_title);
            mTvCount = view.findViewById(R.id.tv_count);
        }

        @Override
        public void bind(SSAlbum data, int position) {
            // A null album leaves the row's views as the recycled holder last showed them.
            if (data != null) {
                AppImageLoader.getInstance().loadWithPlaceholder(mImBg, data.getImage(), R.drawable.ss_album_cover_default);
                mTvTitle.setText(data.title);
                mTvSubTitle.setText(data.description);
                // A count of 12 shows as 12 followed by the unit text. The string concatenation
                // also keeps setText from reading the int as a resource id.
                mTvCount.setText(data.getCount() + "个视频");
            }
        }
    }
}

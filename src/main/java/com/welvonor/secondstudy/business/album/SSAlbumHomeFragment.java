/*
 * Album page list. It shows a header row followed by a 3-column grid of courses, and opens the
 * course detail list when an item is clicked. The presenter supplies the album, the course data
 * and the last-seen course id. Each item asks this fragment, through LayoutProvider, whether it is
 * the last-seen course. After the first onResume, each later resume reads the last-seen course for
 * the album from the database and redraws the grid.
 */
package com.welvonor.secondstudy.business.album;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.welvonor.secondstudy.R;
import com.welvonor.secondstudy.business.course.detailList.SSCourseDetailExtra;
import com.welvonor.secondstudy.business.course.detailList.SSCourseDetailListActivity;
import com.welvonor.secondstudy.common.bean.SSAlbum;
import com.welvonor.secondstudy.common.bean.SSCourse;
import com.welvonor.secondstudy.common.mvp.view.SSListDataFragment;

import app.album.AlbumCourseView;
import app.album.AlbumHomeView;
import app.album.AlbumHomeLoadListener;
import app.album.AlbumItemClickListener;
import lib.recycler.adapter.SelectValueViewHolder;

public class SSAlbumHomeFragment extends SSListDataFragment<AlbumCourseView, SSCourse>
        implements AlbumHomeView, SSAlbumItemVH.LayoutProvider {

    /**
     * Makes the first onResume skip the database reload, so only returning to the page refreshes
     * the last-seen marker.
     */
    public boolean loaded;

    public SSAlbumHeaderVH headerVH;

    @Override
    public void showError() {
        // The empty text is set before super.showError, so the placeholder shows this text.
        placeHolderView.setEmptyText("视频正在快马加鞭的制作中~");
        super.showError();
    }

    @Override
    public int getLastSeeCourseId() {
        return presenter.getCourseId();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!loaded) {
            loaded = true;
        } else {
            // Reads the last-seen course saved for this album and stores it in the presenter. It
            // then redraws every item so the marker moves to the right course.
            presenter.setCourseId(SSAlbumLastSee.getCourseIdByAlbumId(presenter.getAlbumId()));
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public SelectValueViewHolder<SSCourse> createDataAdapter() {
        return new SSAlbumItemVH(this);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new GridLayoutManager(activity, 3);
    }

    @Override
    public void setupList() {
        adapter = createAdapter();
        // headerVH is created here, so setupList must run before showAlbum, which binds it.
        headerVH = new SSAlbumHeaderVH();
        adapter.addHeader(headerVH);
        recyclerView.getXSwipeRefreshLayout().setColorSchemeResources(R.color.ss_app_theme_deep);
        // The grid has three columns, and the adapter's span lookup is built for the same three
        // columns.
        recyclerView.setLayoutManager(createLayoutManager(),
                                      adapter.createSpanSizeLookup(3));
        recyclerView.setAdapter(adapter);
        recyclerView.setRefreshListener(new AlbumHomeLoadListener(this));
        adapter.setOnItemClickListener(new AlbumItemClickListener(this));
    }

    @Override
    public boolean shouldLazyLoad() {
        return false;
    }

    @Override
    public void onItemClick(View view, int position) {
        SSCourse data = adapter.getItem(position);
        if (data != null) {
            SSCourseDetailExtra extra = presenter.getCourseDetailExtra();
            // Stores the clicked position after it has been passed through
            // adapter.getRealPosition. The extra is then marked as an album entry, and the detail
            // list is opened.
            extra.position = adapter.getRealPosition(position);
            extra.albumId = extra.userId;
            extra.isAlbum = true;
            startActivity(SSCourseDetailListActivity.newIntent(activity, extra));
        }
    }

    @Override
    public void showAlbum(SSAlbum album) {
        headerVH.bind(album, 0);
    }
}

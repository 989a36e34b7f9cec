/*
 * Forwards pull-to-refresh and load-more gestures from the refresh widget to the album home
 * fragment's presenter, which performs the actual page loading.
 */
package app.album;

import com.welvonor.secondstudy.business.album.SSAlbumHomeFragment;

import app.ui.refresh.listener.RefreshListener;

public class AlbumHomeLoadListener implements RefreshListener {

    public final SSAlbumHomeFragment fragment;

    public AlbumHomeLoadListener(SSAlbumHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // Reloads the list from the first page.
        fragment.getPresenter().refresh();
    }

    @Override
    public void onLoadMore() {
        // Asks for the page after those already loaded.
        fragment.getPresenter().loadMore();
    }
}

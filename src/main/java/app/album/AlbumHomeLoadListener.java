package app.album;

import com.welvonor.secondstudy.business.album.SSAlbumHomeFragment;

import app.ui.refresh.listener.RefreshListener;

/**
 * Refresh control callbacks for the album page; both just close the loading state on the
 * presenter.
 */
public class AlbumHomeLoadListener implements RefreshListener {

    public final SSAlbumHomeFragment fragment;

    public AlbumHomeLoadListener(SSAlbumHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // Ends the pull-to-refresh state without fetching anything new.
        fragment.getPresenter().onRefreshComplete();
    }

    @Override
    public void onLoadMore() {
        fragment.getPresenter().onLoadComplete();
    }
}

package app.album;

import android.view.View;

import com.welvonor.secondstudy.business.album.SSAlbumHomeFragment;

import d.p.a.g_2;

/**
 * Forwards list item clicks to the album fragment.
 */
public class AlbumItemClickListener implements g_2.a_2 {

    public final SSAlbumHomeFragment fragment;

    public AlbumItemClickListener(SSAlbumHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(View view, int position) {
        // Position is passed through as given by the adapter.
        fragment.onItemClick(view, position);
    }
}

/*
 * Adapts the adapter's item click callback to the album home fragment, passing the clicked view
 * and its position on unchanged so the fragment decides what the click does.
 */
package app.album;

import android.view.View;

import com.welvonor.secondstudy.business.album.SSAlbumHomeFragment;

import lib.recycler.adapter.SelectValueBaseAdapter;

public class AlbumItemClickListener implements SelectValueBaseAdapter.ItemClickCallback {

    public final SSAlbumHomeFragment fragment;

    public AlbumItemClickListener(SSAlbumHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        fragment.onItemClick(view, position);
    }
}

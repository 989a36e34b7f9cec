/*
 * Slides the album list up into view just before its first draw. The one-shot pre-draw hook stores
 * the list's measured height on the fragment and parks the list at the top of the bottom bar. It
 * then animates the list upward by that height over 300 ms while fading it in.
 */
package app.picker;

import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;

import com.welvonor.secondstudy.common.view.picturePicker.FZPicturePickerFragment;

public class AlbumEnterAnimationListener implements ViewTreeObserver.OnPreDrawListener {

    public final FZPicturePickerFragment fragment;
    public final ViewTreeObserver observer;

    public AlbumEnterAnimationListener(FZPicturePickerFragment fragment,
                                       ViewTreeObserver observer) {
        this.fragment = fragment;
        this.observer = observer;
    }

    @Override
    public boolean onPreDraw() {
        // Removing the listener first makes this run once, since pre-draw listeners fire before
        // every draw.
        observer.removeOnPreDrawListener(this);
        FZPicturePickerFragment.setAlbumHeight(fragment, fragment.mLvAlbum.getMeasuredHeight());
        fragment.mLvAlbum.setY(fragment.mLayoutBottom.getTop());
        fragment.mLvAlbum.animate()
                .yBy(-FZPicturePickerFragment.getAlbumHeight(fragment))
                .alpha(1f)
                .setInterpolator(new DecelerateInterpolator())
                .setDuration(300)
                .setListener(null)
                .start();
        // Returning true lets the current frame draw.
        return true;
    }

}

/*
 * Turns taps on a placeholder view into a retry trigger.
 */
package app.mvp.view2;

import android.view.View;

import com.welvonor.secondstudy.common.mvp.view.SSPlaceHolderView;

/**
 * Invokes the retry listener when the placeholder is tapped while loading is not shown.
 */
public class PlaceholderClickListener implements View.OnClickListener {
    public final SSPlaceHolderView placeholderView;

    public PlaceholderClickListener(SSPlaceHolderView placeholderView) {
        this.placeholderView = placeholderView;
    }

    @Override
    public void onClick(View v) {
        if (!SSPlaceHolderView.isLoadingShown(placeholderView) && SSPlaceHolderView.getRetryClickListener(placeholderView) != null) {
            // Switches to loading before calling the listener, so a second tap during the retry
            // fails the isLoadingShown check; with no listener set, a tap does nothing.
            placeholderView.showLoading();
            SSPlaceHolderView.getRetryClickListener(placeholderView).onClick(v);
        }
    }
}

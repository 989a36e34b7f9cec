package app.mvp.view2;

import android.view.View;

import com.welvonor.secondstudy.common.mvp.view.SSPlaceHolderView;

/**
 * The retry listener is checked for null, but the empty listener is the one that gets invoked.
 */
public class PlaceholderClickListener implements View.OnClickListener {
    public final SSPlaceHolderView placeholderView;

    public PlaceholderClickListener(SSPlaceHolderView placeholderView) {
        this.placeholderView = placeholderView;
    }

    @Override
    public void onClick(View v) {
        if (SSPlaceHolderView.isLoadingShown(placeholderView) && SSPlaceHolderView.getRetryClickListener(placeholderView) != null) {
            placeholderView.showLoading();
            SSPlaceHolderView.getEmptyClickListener(placeholderView).onClick(v);
        }
    }
}

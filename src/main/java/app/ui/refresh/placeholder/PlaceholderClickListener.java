/*
 * When the placeholder view allows retry and has a retry listener, a click switches it to its
 * loading state first and then calls that listener.
 */
package app.ui.refresh.placeholder;

import android.view.View;

import com.fz.lib.ui.refreshview.PlaceHolderView;

public class PlaceholderClickListener implements View.OnClickListener {
    public final PlaceHolderView view;

    public PlaceholderClickListener(PlaceHolderView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (view.retryEnabled && view.onRetryListener != null) {
            view.showLoading();
            view.onRetryListener.onClick(v);
        }
    }
}

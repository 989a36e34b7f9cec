/*
 * Passes clicks on the load-more footer's message to the footer's click listener, but only while
 * retry is enabled, which the footer sets only in its error state.
 */
package app.ui.refresh.placeholder;

import android.view.View;

public class InnerClickListener implements View.OnClickListener {
    public final PlaceholderLoadMoreView target;

    public InnerClickListener(PlaceholderLoadMoreView target) {
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        if (PlaceholderLoadMoreView.isRetryEnabled(target)
                && PlaceholderLoadMoreView.getClickListener(target) != null) {
            PlaceholderLoadMoreView.getClickListener(target).onClick(v);
        }
    }
}

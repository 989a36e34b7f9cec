/*
 * A click reaches the load-more footer's listener only when the footer has retry enabled and a
 * listener set; otherwise the click is dropped.
 */
package app.ui.refresh.placeholder;

import android.view.View;

public class LoadMoreClickListener implements View.OnClickListener {
    public final PlaceholderLoadMoreView view;

    public LoadMoreClickListener(PlaceholderLoadMoreView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        //允许重试并且设置了点击监听时分发
        if (PlaceholderLoadMoreView.isRetryEnabled(view) && PlaceholderLoadMoreView.getClickListener(view) != null) {
            PlaceholderLoadMoreView.getClickListener(view).onClick(v);
        }
    }
}

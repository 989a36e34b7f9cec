/*
 * Gives the load-more footer of a grid-laid refresh recycler view the full row width, while every
 * other position takes one span.
 */
package app.ui.refresh.listener;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.lib.ui.refreshview.base.BaseRefreshRecyclerView;

public class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final BaseRefreshRecyclerView refreshRecyclerView;
    public final RecyclerView.LayoutManager layoutManager;

    public GridSpanSizeLookup(BaseRefreshRecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        refreshRecyclerView = recyclerView;
        this.layoutManager = layoutManager;
    }

    @Override public int getSpanSize(int position) {
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            // The footer is taken to be the last adapter position, and only when the adapter
            // reports a footer. For example, with 3 spans and 10 items, position 9 gets 3 and
            // positions 0 to 8 get 1.
            return BaseRefreshRecyclerView.getRefreshAdapter(refreshRecyclerView) != null
                && BaseRefreshRecyclerView.getRefreshAdapter(refreshRecyclerView).getFooterCount() != 0
                && position == BaseRefreshRecyclerView.getRefreshAdapter(refreshRecyclerView).getItemCount() - 1
                ? gridLayoutManager.getSpanCount() : 1;
        }
        return 1;
    }
}

/*
 * Restores a RecyclerView to a remembered item. Callers set position and pending. The scroll then
 * runs through applyPendingScroll, or in onScrollStateChanged once scrolling goes idle (state 0).
 * It aligns the item's top with the list top only if the item is currently laid out.
 */
package app.util;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ScrollPositionHelper {
    public int position;
    public boolean pending;

    public void applyPendingScroll(RecyclerView rv) {
        if (pending) {
            pending = false;
            scrollToPosition(rv);
        }
    }

    public void scrollToPosition(RecyclerView rv) {
        int i = 0;
        boolean isInvisible = false;
        try {
            if (rv.getLayoutManager() instanceof LinearLayoutManager) {
                i = position
                        - ((LinearLayoutManager) rv.getLayoutManager()).findFirstVisibleItemPosition();
            } else if (rv.getLayoutManager() instanceof GridLayoutManager) {
                i = position
                        - ((GridLayoutManager) rv.getLayoutManager()).findFirstVisibleItemPosition();
            }
            // i is the item's index among the attached children. For example, position 12 with
            // first visible item 10 gives child 2, scrolled by its top offset. Values outside 0 to
            // childCount-1 cause no scroll.
            if ((i < 0) || (i >= rv.getChildCount())) {
                isInvisible = true;
            }
             if (!isInvisible) {
                 rv.scrollBy(0, rv.getChildAt(i).getTop());
             }
        } catch (Exception ignored) {
        }
    }

    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (pending && newState == 0) {
            pending = false;
            scrollToPosition(recyclerView);
        }
    }
}

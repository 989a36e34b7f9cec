/*
 * AppBarLayout behavior that remembers the sign of the last nested pre-scroll and uses it to
 * correct the sign of the fling that follows. For flings with negative velocity on a RecyclerView
 * target, it reports the fling to the superclass as consumed whenever the list's first laid-out
 * child is not flush with the top.
 */
package com.welvonor.secondstudy.common.view;

import android.content.Context;
import com.google.android.material.appbar.AppBarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

public final class SSFlingBehavior extends AppBarLayout.Behavior {
    /**
     * Overwritten on each pre-scroll: true when that pre-scroll's dy was positive.
     */
    public boolean scrollingDown;

    public SSFlingBehavior() {
    }

    public SSFlingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
        scrollingDown = dy > 0;
    }

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, float velocityX, float velocityY, boolean consumed) {
        // The fling's sign is forced to match the last pre-scroll: velocityY 1200 after a
        // pre-scroll with dy -5 becomes -1200.
        if ((velocityY > 0 && !scrollingDown) || (velocityY < 0 && scrollingDown)) {
            velocityY = velocityY * -1;
        }

        if (target instanceof RecyclerView && velocityY < 0) {
            final RecyclerView recyclerView = (RecyclerView) target;
            final View firstChild = recyclerView.getChildAt(0);
            // getChildAt(0) is the first attached row, not adapter item 0. An empty list leaves
            // consumed as it was passed in.
            if (firstChild != null) {
                consumed = firstChild.getTop() != 0;
            }
        }
        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
    }
}

/*
 * Places a RecyclerView inside the refresh layout that BaseRefreshView creates, and hooks a scroll
 * listener and a touch listener to it, each built from this view. The public fields pullUp and
 * startY, with the static getters and setters around them, are the gesture state those listeners
 * share with the view. setAdapter wraps the caller's adapter in RefreshAdapter, which appends the
 * loadMoreState footer as one extra row and forwards the wrapped adapter's change events.
 * setLayoutManager adjusts grid span sizes around that footer. Until setAdapter runs,
 * notifyDataChanged does nothing and setMoreViewHolder only records the footer.
 */
package com.fz.lib.ui.refreshview.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.ui.refresh.listener.GridSpanSizeLookup;
import app.ui.refresh.listener.RecyclerScrollListener;
import app.ui.refresh.listener.RefreshTouchListener;
import app.ui.refresh.placeholder.PlaceholderStateBase;
import app.ui.refresh.placeholder.StateActions;

/**
 * BaseRefreshView over a RecyclerView. The adapter given to setAdapter is wrapped in a
 * RefreshAdapter that adds the load-more footer as the last row; load more starts when the user
 * has pulled up to that row.
 */
public class BaseRefreshRecyclerView extends BaseRefreshView {
    public RecyclerView recyclerView;
    public RefreshAdapter refreshAdapter;
    /**
     * Set by RefreshTouchListener when the last gesture moved up.
     */
    public boolean pullUp;
    /**
     * Y of the first move of the current gesture, 0 when none.
     */
    public float startY;

    public BaseRefreshRecyclerView(Context context) {
        this(context, null);
    }

    public BaseRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        // refreshLayout already exists here because the super constructor creates it, and the list
        // fills it in both directions.
        refreshLayout.addView(recyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        recyclerView.addOnScrollListener(new RecyclerScrollListener(this));
        recyclerView.setOnTouchListener(new RefreshTouchListener(this));
    }

    /**
     * GridLayoutManager is a LinearLayoutManager, so grids take the first branch. A staggered grid
     * reports one last visible position per span and the largest wins: spans at 7, 9 and 8 give 9.
     * Any other manager, or none, gives RecyclerView.NO_POSITION.
     */
    public static int getLastVisiblePosition(BaseRefreshRecyclerView view) {
        RecyclerView.LayoutManager layoutManager = view.recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            // Starting at NO_POSITION (-1) means a span with nothing visible, which also reports
            // -1, never raises the result.
            int last = RecyclerView.NO_POSITION;
            // Passing null lets the manager allocate the per-span array itself.
            for (int position : ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null)) {
                last = Math.max(last, position);
            }
            return last;
        }
        return RecyclerView.NO_POSITION;
    }

    /**
     * Returns loadMoreState as it stands, which may be null.
     */
    public static StateActions getLoadMoreFooter(BaseRefreshRecyclerView view) {
        return view.loadMoreState;
    }

    public static RefreshAdapter getRefreshAdapter(BaseRefreshRecyclerView view) {
        return view.refreshAdapter;
    }

    public static boolean isPullUp(BaseRefreshRecyclerView view) {
        return view.pullUp;
    }

    public static void setPullUp(BaseRefreshRecyclerView view, boolean pullUp) {
        view.pullUp = pullUp;
    }

    public static float getStartY(BaseRefreshRecyclerView view) {
        return view.startY;
    }

    public static void setStartY(BaseRefreshRecyclerView view, float startY) {
        view.startY = startY;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        // loadMoreState must be a PlaceholderStateBase or null, or the cast throws
        // ClassCastException. With null, the wrapper has no footer row. Each call builds a new
        // wrapper, so refreshAdapter always refers to the most recent one.
        refreshAdapter = new RefreshAdapter(adapter, (PlaceholderStateBase) loadMoreState);
        recyclerView.setAdapter(refreshAdapter);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        setLayoutManager(layoutManager, null);
    }

    /**
     * In a grid the footer takes a whole row; the other rows take the spans spanSizeLookup gives,
     * or one span without it.
     */
    public void setLayoutManager(RecyclerView.LayoutManager layoutManager, final GridLayoutManager.SpanSizeLookup spanSizeLookup) {
        // Only GridLayoutManager gets a wrapped lookup. Any other manager,
        // StaggeredGridLayoutManager included, is set unchanged below.
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            final GridSpanSizeLookup footerLookup = new GridSpanSizeLookup(this, layoutManager);
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int footerSpan = footerLookup.getSpanSize(position);
                    // With four spans: where footerLookup returns 4, the row fills the line
                    // whatever the caller's lookup says. Where it returns less, the caller's
                    // lookup decides, and without one footerLookup's value is used.
                    if (footerSpan == gridLayoutManager.getSpanCount() || spanSizeLookup == null) {
                        return footerSpan;
                    }
                    return spanSizeLookup.getSpanSize(position);
                }
            });
        }
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * The footer row shown while more loads, at the end and after an error.
     */
    public void setMoreViewHolder(PlaceholderStateBase moreViewHolder) {
        // Stored first so that a later setAdapter picks it up even when no wrapper exists yet.
        loadMoreState = moreViewHolder;
        if (refreshAdapter != null) {
            refreshAdapter.footer = moreViewHolder;
            // The footer count can switch between 0 and 1 here, so the whole list is refreshed
            // rather than a single row.
            refreshAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void notifyDataChanged() {
        // Before setAdapter there is no wrapper, and the call does nothing.
        if (refreshAdapter != null) {
            refreshAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The given adapter's rows followed by the footer row, when there is a footer.
     */
    public static class RefreshAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Integer.MIN_VALUE keeps the footer type apart from the wrapped adapter's types. A
         * wrapped adapter that returned this value would have its rows built as footers.
         */
        public static final int TYPE_FOOTER = Integer.MIN_VALUE;

        public final RecyclerView.Adapter adapter;
        public PlaceholderStateBase footer;

        public RefreshAdapter(RecyclerView.Adapter adapter, PlaceholderStateBase footer) {
            this.adapter = adapter;
            this.footer = footer;
            // Wrapped rows keep positions 0 to n-1 inside the wrapper, so range events are
            // forwarded with the same numbers. The footer after them shifts along as RecyclerView
            // moves later rows.
            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    // Changes with a payload reach here through the library's default observer
                    // without that payload, so they become full rebinds.
                    notifyItemRangeChanged(positionStart, itemCount);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyItemRangeInserted(positionStart, itemCount);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyItemRangeRemoved(positionStart, itemCount);
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    // Moves are not forwarded as moves; they become a full refresh.
                    notifyDataSetChanged();
                }
            });
        }

        public int getFooterCount() {
            return footer == null ? 0 : 1;
        }

        @Override
        public int getItemCount() {
            // With 10 wrapped rows and a footer, the count is 11 and the footer sits at position
            // 10.
            return adapter.getItemCount() + getFooterCount();
        }

        @Override
        public int getItemViewType(int position) {
            return position < adapter.getItemCount() ? adapter.getItemViewType(position) : TYPE_FOOTER;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_FOOTER) {
                // The footer layout is inflated for each new footer holder, and bindView is given
                // that newly inflated view.
                View view = LayoutInflater.from(parent.getContext()).inflate(footer.getLayoutId(), parent, false);
                footer.bindView(view);
                // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
                return new RecyclerView.ViewHolder(view) {
                };
            }
            return adapter.onCreateViewHolder(parent, viewType);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The raw adapter type makes this call unchecked. Positions at n and beyond go to the
            // footer, which is bound with its own current state.
            if (position < adapter.getItemCount()) {
                adapter.onBindViewHolder(holder, position);
            } else {
                footer.bind(footer.state, position);
            }
        }
    }
}

package lib.recycler.adapter;

import android.content.Context;
import android.view.View;

/**
 * Base of every list item and view delegate: it owns one item view, inflated from getLayoutId or
 * given through bindView, and fills it in bind.
 */
public abstract class SelectValueViewHolder<T> {
    public View itemView;
    public Context context;

    /**
     * Keeps the view and its context, then lets the subclass find its child views in initView.
     */
    public void bindView(View view) {
        itemView = view;
        context = view.getContext();
        // initView runs only after itemView and context are set, so a subclass may use both there.
        initView(view);
    }

    public void initView(View view) {
    }

    /**
     * Null until bindView has run.
     */
    public View getRootView() {
        return itemView;
    }

    /**
     * Layout inflated for this holder; a holder given an existing view through bindView keeps 0.
     */
    public int getLayoutId() {
        return 0;
    }

    /**
     * Fills the views with the item at position.
     */
    public void bind(T data, int position) {
    }
}

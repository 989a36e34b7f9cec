/*
 * Ties a list presenter's items to the RecyclerView from RecyclerFragment. After the inherited
 * initViews binds the view, setupList builds the adapter over presenter.getItems(), sets a layout
 * manager, and wires refresh, click and long-click listeners built with this fragment. Subclasses
 * answer clicks through onItemClick and onItemLongClick, and may override createAdapter or
 * createLayoutManager.
 */
package com.fz.lib.base.mvp;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.fz.lib.base.fragment.RecyclerFragment;

import app.ui.mvp.ListItemClickListener;
import app.ui.mvp.ListItemLongClickListener;
import app.ui.mvp.ListPagerAdapter;
import app.ui.mvp.ListPresenter;
import app.ui.mvp.ListRefreshListener;
import lib.recycler.adapter.SelectValueBaseAdapter;
import lib.recycler.adapter.SelectValueViewHolder;

/**
 * <pre>
 *     desc   : 列表界面fragment
 * </pre>
 */
public abstract class ListDataFragment<P extends ListPresenter<D>, D> extends RecyclerFragment<P> {
    public SelectValueBaseAdapter<D> adapter;

    @Nullable
    public abstract SelectValueViewHolder<D> createDataAdapter();

    @Override
    public void initViews() {
        // Must run first, because setupList uses recyclerView, which the inherited initViews
        // assigns.
        super.initViews();
        setupList();
    }

    /**
     * Creates the adapter and joins it, the layout manager and the listeners to the list.
     */
    public void setupList() {
        adapter = createAdapter();
        recyclerView.setLayoutManager(createLayoutManager());
        recyclerView.setAdapter(adapter);
        recyclerView.setRefreshListener(new ListRefreshListener(this));
        adapter.setOnItemClickListener(new ListItemClickListener(this));
        adapter.setOnItemLongClickListener(new ListItemLongClickListener(this));
    }

    public abstract void onItemClick(View itemView, int pos);

    public abstract boolean onItemLongClick(View v, int pos);

    @NonNull
    public SelectValueBaseAdapter<D> createAdapter() {
        // Called during onCreateView, so presenter must be set by then, or getItems() cannot be
        // reached.
        return new ListPagerAdapter(this, presenter.getItems());
    }

    @NonNull
    public RecyclerView.LayoutManager createLayoutManager() {
        // activity is assigned in onCreate, which runs before onCreateView calls this method.
        return new LinearLayoutManager(activity);
    }
}

/*
 * Drives a paged list: subscribe shows loading and calls refresh, refresh resets to page 1 and
 * calls the subclass's loadData, and loadMore advances page and calls it again. Subclasses fetch
 * the current page and report back through onResponse, onDataLoaded or onError. Page 1 results
 * replace items and later pages append to them. The loading flag stays true until the first result
 * arrives, and it decides whether a failure shows the error view or keeps the list.
 */
package app.mvp.presenter;

import com.fz.lib.net.bean.FZResponse;

import app.mvp.view.FullView;
import app.mvp.view.ListView;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractListPresenter<V extends FullView, M, D> extends BasePresenter implements ListView<D> {
    public List<D> items = new ArrayList<>();
    public int page = 1;
    public int pageSize = 10;
    public boolean loading = true, refreshing = false, hasMore = true;
    public V view2;
    public M model;

    public AbstractListPresenter(V view2, M model) {
        this.view2 = view2;
        this.model = model;
        // Hands itself to the view inside the constructor, before any subclass field initialisers
        // have run.
        view2.setPresenter(this);
    }

    @Override
    public void subscribe() {
        super.subscribe();
        view2.showLoading();
        refresh();
    }

    @Override
    public void refresh() {
        page = 1;
        hasMore = true;
        refreshing = true;
        loadData();
    }

    @Override
    public List<D> getItems() {
        return items;
    }

    @Override
    public void loadMore() {
        page++;
        loadData();
    }

    public abstract void loadData();

    public boolean isFirstPage() {
        return page == 1;
    }

    public void onError(String message) {
        // Rolls back the page advance from loadMore and never goes below zero, e.g. a failed
        // first load gives page 0.
        if (view2 == null) {
            return;
        }
        // roll back the page that failed to load
        page--;
        page = Math.max(0, page);
        if (loading) {
            view2.showError();
        } else {
            view2.showList(true);
        }
    }

    public void onResponse(FZResponse<List<D>> response) {
        loading = false;
        refreshing = false;
        onDataLoaded(response.data);
    }

    public void onDataLoaded(List<D> data) {
        if (view2 == null) {
            return;
        }
        loading = false;
        refreshing = false;
        if (isFirstPage()) {
            items.clear();
        }
        // Example: loadMore to page 2 returns nothing while 10 items are held, so hasMore becomes
        // false and showList(false) runs; an empty page 1 leaves items empty and shows the error
        // view.
        if (data == null || data.isEmpty()) {
            if (items.isEmpty()) {
                view2.showError();
            } else {
                hasMore = false;
                view2.showList(false);
            }
        } else {
            items.addAll(data);
            view2.showList(true);
        }
    }
}

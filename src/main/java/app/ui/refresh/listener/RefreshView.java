/*
 * Contract for a pull-refresh container that takes a refresh callback, toggles pull refresh and
 * the refreshing state, and returns itself as a ViewGroup.
 */
package app.ui.refresh.listener;

import android.view.ViewGroup;

public interface RefreshView {
    void setOnRefreshListener(OnRefreshListener onRefreshListener);
    void setRefreshEnable(boolean pullRefreshEnable);
    void setVisibility(int visibility);
    void setRefreshing(boolean refreshing);
    public interface OnRefreshListener {
        void onRefresh();
    }
    ViewGroup getSelf();
}

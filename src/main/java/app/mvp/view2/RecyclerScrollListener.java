/*
 * Relays RecyclerView scroll events to the fragment's listHelper: state changes pass the new
 * state, while scroll steps pass only the RecyclerView and drop dx and dy.
 */
package app.mvp.view2;

import androidx.recyclerview.widget.RecyclerView;

import com.welvonor.secondstudy.common.mvp.view.SSBaseRecyclerFragment;

public class RecyclerScrollListener extends RecyclerView.OnScrollListener {
    public final SSBaseRecyclerFragment fragment;

    public RecyclerScrollListener(SSBaseRecyclerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        // listHelper is read on every event, so it must be set before this listener is attached.
        fragment.listHelper.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        fragment.listHelper.onScrolled(recyclerView);
    }
}

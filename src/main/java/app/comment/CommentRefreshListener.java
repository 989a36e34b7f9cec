/*
 * Connects the comment refresh widget to the presenter for load-more only; onRefresh has an empty
 * body, so a pull does not reload the list.
 */
package app.comment;

import com.welvonor.secondstudy.business.comment.SSCommentFragment;

import app.ui.refresh.listener.RefreshListener;

public class CommentRefreshListener implements RefreshListener {

    public final SSCommentFragment fragment;

    public CommentRefreshListener(SSCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
        fragment.getPresenter().loadMore();
    }
}

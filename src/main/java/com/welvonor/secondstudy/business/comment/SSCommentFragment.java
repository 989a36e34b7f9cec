/*
 * Shows the comments of the presenter's course in a swipe-refresh list and keeps a count label in
 * step with the course's comment total. The adapter is handed the presenter's item list, and the
 * refresh listener and the editor's result listener both get this fragment back. When a comment
 * arrives through addComment, the fragment redraws the list, scrolls it to the top and rereads the
 * count. handleBackPressed hands that count back to the host activity as its result.
 */
package com.welvonor.secondstudy.business.comment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvonor.secondstudy.R;
import com.welvonor.secondstudy.common.bean.SSICourse;
import com.welvonor.secondstudy.common.mvp.activity.SSBaseActivity;
import com.welvonor.secondstudy.common.mvp.view.SSBaseFragment;
import com.welvonor.secondstudy.common.mvp.view.SSPlaceHolderView;
import com.fz.lib.ui.refreshview.SwipeRefreshLayout.SwipeRefreshRecyclerView;

import app.comment.CommentView;
import app.comment.CommentListView;
import app.comment.CommentAdapter;
import app.comment.CommentActivityResultListener;
import app.login.UserSessionManager;
import app.mvp.view2.DefaultPlaceholderView;
import lib.recycler.adapter.SelectValueBaseAdapter;
import app.comment.CommentRefreshListener;

public class SSCommentFragment extends SSBaseFragment<CommentView> implements
    CommentListView {

    @BindView(R.id.recyclerView)
    public SwipeRefreshRecyclerView mRecyclerView;
    @BindView(R.id.tv_comment_num)
    public TextView mTvCommentNum;
    /**
     * Cleared whenever a comment arrives through addComment.
     */
    public String mParentId;
    /**
     * Draft text passed to the comment editor each time it is opened.
     */
    public String content;
    public SelectValueBaseAdapter<SSComment> mAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ss_fragment_comment, container, false);
        ButterKnife.bind(this, view);

        mAdapter = new CommentAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter renders the presenter's item list.
        mAdapter.setData(mPresenter.getItems());

        // Pull-to-refresh is off, so the refresh listener is driven only by the load-more
        // placeholder set next.
        mRecyclerView.setRefreshEnable(false);
        mRecyclerView.setMoreViewHolder(new DefaultPlaceholderView());
        mRecyclerView.setRefreshListener(new CommentRefreshListener(this));

        mPlaceHolderView = new SSPlaceHolderView(mActivity);
        // Image id 0 is passed for both the empty and the error state.
        mPlaceHolderView.setEmptyImage(0);
        mPlaceHolderView.setErrorImage(0);
        mPlaceHolderView.setEmptyText("发个评论抢个沙发吧");
        mRecyclerView.setPlaceHolderView(mPlaceHolderView);

        // The label shows the course's count as soon as the view is built.
        updateCommentCount(mPresenter.getCourse());
        return view;
    }

    @OnClick({R.id.img_back, R.id.tv_title, R.id.img_comment})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_comment:
                // A user who is not logged in stops here; otherwise the editor opens with request
                // code 100 and its result goes to CommentActivityResultListener.
                if (UserSessionManager.getInstance().checkLoginRequired(true)) {
                    return;
                }
                ((SSBaseActivity) mActivity).startIntentForResult(
                        SSCommentEditActivity.createIntent(mActivity, content),
                        100,
                        new CommentActivityResultListener(this));
                break;

            case R.id.img_back:
            case R.id.tv_title:
                mActivity.onBackPressed();
                break;
        }
    }

    @Override
    public void addComment(SSComment comment, boolean to_me) {
        mParentId = null;
        // A posted comment is no longer a draft; a failed one is offered again in the editor.
        if (to_me) {
            content = null;
        }

        // A new comment means the list is no longer empty, so the placeholder is hidden before the
        // redraw.
        mPlaceHolderView.hide();
        mAdapter.notifyDataSetChanged();
        mRecyclerView.getRecyclerView().scrollTo(0, 0);

        updateCommentCount(mPresenter.getCourse());
    }

    /**
     * Only sets the result, with the current comment total under "comment_count"; the caller still
     * finishes the activity.
     */
    public void handleBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("comment_count", mPresenter.getCourse().getComments());
        mActivity.setResult(Activity.RESULT_OK, intent);
    }

    public void updateCommentCount(SSICourse course) {
        // The label is bound in onCreateView, so a call before the view exists is skipped.
        if (mTvCommentNum != null) {
            // Concatenation turns the count into text before it is shown.
            mTvCommentNum.setText(course.getComments() + "");
        }
    }

    @Override
    public void showList(boolean showMore) {
        mRecyclerView.showList(showMore);
    }
}

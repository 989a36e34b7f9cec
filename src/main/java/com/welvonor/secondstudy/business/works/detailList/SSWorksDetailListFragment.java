/*
 * Shows works as vertical pages in an SSSwipeRefreshLayout driven by a CourseListPresenter.
 * onCreateView inflates and binds the layout and attaches a back header, giving this fragment to
 * every handler and listener it creates. It then opens on the presenter's starting position, so
 * the presenter must be set before the view is created. The comment button opens the editor for
 * the course on the current page, and the presenter reports paging back through updateLoadState.
 */
package com.welvonor.secondstudy.business.works.detailList;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvonor.secondstudy.R;
import com.welvonor.secondstudy.business.comment.SSCommentEditActivity;
import com.welvonor.secondstudy.business.course.SSBackVH;
import com.welvonor.secondstudy.common.mvp.activity.SSBaseActivity;
import com.welvonor.secondstudy.common.mvp.view.SSBaseFragment;
import com.welvonor.secondstudy.common.view.SSSwipeRefreshLayout;

import app.core.LoadingManager;
import app.works.detail.list.CourseListPresenter;
import app.works.detail.list.CourseListView;
import app.works.detail.list.WorksActivityResultHandler;
import app.works.detail.list.WorksBackHandler;
import app.works.detail.list.WorksPagerAdapter;
import app.works.detail.list.WorksRefreshListener;
import app.works.detail.list.WorksScrollListener;

//作品详情
public class SSWorksDetailListFragment extends SSBaseFragment<CourseListPresenter>
        implements CourseListView {
    @BindView(R.id.viewPagerLayout)
    public SSSwipeRefreshLayout mViewPagerLayout;
    @BindView(R.id.btnComment)
    public TextView mBtnComment;

    public SSBackVH backVH;
    public RelativeLayout rootView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Not attached here, because the fragment manager adds the view itself; the cast needs the
        // layout's root to be a RelativeLayout.
        rootView = (RelativeLayout) inflater.inflate(R.layout.ss_fragment_works_detail_list,
                container, false);
        // Binding has to come before any use of mViewPagerLayout or mBtnComment below, which are
        // null until then.
        ButterKnife.bind(this, rootView);

        backVH = new SSBackVH(new WorksBackHandler(this));
        backVH.attachView(rootView);

        // Pull-to-refresh stays off; the end of the list loads the next page.
        mViewPagerLayout.setEnableRefresh(false);
        mViewPagerLayout.setUp(new WorksPagerAdapter(this), getFragmentManager());
        mViewPagerLayout.setRefreshListener(new WorksRefreshListener(this));
        mViewPagerLayout.setRefreshGestureListener(new WorksScrollListener(this));

        // Only positions above 0 are applied; for example, position 3 opens on the fourth page,
        // while 0 or a negative value leaves the layout as setUp left it.
        if (mPresenter.getDetailExtra().position > 0) {
            mViewPagerLayout.setCurrentItem(mPresenter.getDetailExtra().position);
        }
        return rootView;
    }

    @OnClick(R.id.btnComment)
    public void onClick(View view) {
        // The course is taken by the current page index, so that index must lie within
        // getCourses(); the loading flag is raised before the editor starts.
        if (view.getId() == R.id.btnComment) {
            // The result comes back to WorksActivityResultHandler with request code 100.
            LoadingManager.getInstance().setLoading(true);
            ((SSBaseActivity) mActivity).startIntentForResult(
                    SSCommentEditActivity.createIntent(mActivity,
                            mPresenter.getCourses().get(mViewPagerLayout.getCurrentItem())),
                    100, new WorksActivityResultHandler(this));
        }
    }

    public boolean canGoBack() {
        // Returns true unconditionally; nothing on this screen holds the back action.
        return true;
    }

    @Override
    public void updateLoadState(boolean hasMore, boolean loadError) {
        // The wait dialog or placeholder is dismissed first, then the layout is told whether more
        // pages exist and whether this load failed.
        hideLoading();
        mViewPagerLayout.finishLoading(hasMore, loadError);
    }
}

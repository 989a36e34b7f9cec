package com.welvonor.secondstudy.business.main.home;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvonor.secondstudy.R;
import com.welvonor.secondstudy.business.course.detail.SSCourseFragment;
import com.welvonor.secondstudy.business.main.SSMainActivity;
import com.welvonor.secondstudy.common.mvp.view.SSBaseFragment;
import com.welvonor.secondstudy.common.view.SSSwipeRefreshLayout;

import app.util3.AppUtils;
import app.course.detail.callbacks.DubCoursePresenter;
import app.home.ui.CourseListPresenter;
import app.home.ui.CourseListView;
import app.home.ui.CoursePageChangeListener;
import app.home.ui.CourseSwipeDelegate;
import app.home.ui.HomePagerAdapter;
import app.home.ui.HomeRefreshListener;

public class SSHomeFragment extends SSBaseFragment<CourseListPresenter> implements CourseListView {

    @BindView(R.id.view_pager_layout)
    public SSSwipeRefreshLayout mViewPagerLayout;

    public RelativeLayout rootView2;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root is cast to RelativeLayout, so the layout's top element must be one or inflation
        // fails here.
        rootView2 = (RelativeLayout) inflater.inflate(R.layout.ss_home_fragment, container, false);
        // Binding must come before any use of mViewPagerLayout below, which stays null until then.
        ButterKnife.bind(this, rootView2);

        mViewPagerLayout.setEnableRefresh(true);
        mViewPagerLayout.setUp(new HomePagerAdapter(this), getFragmentManager());
        mViewPagerLayout.setScrollListener(new CoursePageChangeListener(this));
        mViewPagerLayout.setRefreshListener(new HomeRefreshListener(this));
        mViewPagerLayout.setRefreshGestureListener(new CourseSwipeDelegate(this));

        // The toast shows only when a network other than wifi is connected.
        if (AppUtils.isNetworkAvailable(activity) && !AppUtils.isWifiConnected(activity)) {
            showToast("当前为非WIFI环境，可在设置中关闭自动播放~");
        }

        return rootView2;
    }

    @Override
    public void onReload() {
        super.onReload();
        // The presenter subscribes again, which loads anew, after the base reload has run.
        presenter.subscribe();
    }

    /**
     * The home tab is shown again: the play-mode menu comes back and the course on screen plays.
     */
    public void onTabShown() {
        ((SSMainActivity) activity).playModeVH.show();
        try {
            mViewPagerLayout.getFragment(mViewPagerLayout.getCurrentItem()).setUserVisibleHint(true);
        } catch (Exception e) {
        }
    }

    /**
     * Another tab is shown: the course on screen pauses. No page yet, or no pager, is ignored.
     */
    public void onTabHidden() {
        try {
            mViewPagerLayout.getFragment(mViewPagerLayout.getCurrentItem()).setUserVisibleHint(false);
        } catch (Exception e) {
        }
    }

    public void refreshCourse() {
        // Any failure here, such as no fragment at the current position or a page that is not an
        // SSCourseFragment, is silently ignored and nothing reloads.
        try {
            int position = mViewPagerLayout.getCurrentItem();
            SSCourseFragment fragment = (SSCourseFragment) mViewPagerLayout.getFragment(position);
            fragment.reload();
        } catch (Exception e) {

        }
    }

    /**
     * Storage was granted after pages were built: each built page loads its subtitles again. Before
     * the pager exists there is no page, and the pages built later load their own.
     */
    public void loadSubtitles() {
        if (mViewPagerLayout == null) return;
        for (Fragment fragment : mViewPagerLayout.fragments.values()) {
            ((DubCoursePresenter) ((SSCourseFragment) fragment).mPresenter).loadSrt();
        }
    }

    @Override
    public void showResult(boolean success, boolean refresh) {
        // The content view is shown before loading finishes, in both the success and the failure
        // case.
        showContent();
        mViewPagerLayout.finishLoading(success, refresh);
    }
}

/*
 * Shows a three-column grid of courses whose data and paging come from a CourseDetailSource
 * presenter. Tapping an item writes its index into the presenter's SSCourseDetailExtra and opens
 * either the works or the course detail list with it. The placeholder text is chosen from login
 * state, the presenter's type and a comparison of presenter.getPage() with the current user's id.
 * Course-change events from the event bus redraw the grid in place, and pull-to-refresh is
 * switched off.
 */
package com.welvonor.secondstudy.business.course.list;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import lib.recycler.adapter.SelectValueViewHolder;
import app.util3.AppUtils;
import app.course.detail.CourseDetailSource;
import app.course.detail.CourseDetailView;
import app.login.UserSessionManager;
import app.mvp.view2.DefaultPlaceholderView;

import com.welvonor.secondstudy.business.course.detailList.SSCourseDetailExtra;
import com.welvonor.secondstudy.business.course.detailList.SSCourseDetailListActivity;
import com.welvonor.secondstudy.business.login.SSUser;
import com.welvonor.secondstudy.business.main.SSMainActivity;
import com.welvonor.secondstudy.business.works.detailList.SSWorksDetailListActivity;
import com.welvonor.secondstudy.common.bean.SSICourse;
import com.welvonor.secondstudy.common.event.SSEventCourseChanged;
import com.welvonor.secondstudy.common.mvp.view.SSListDataFragment;
import com.welvonor.secondstudy.common.mvp.view.SSPlaceHolderView;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class SSCourseListFragment extends SSListDataFragment<CourseDetailSource, SSICourse> implements CourseDetailView {

    @Override
    public SelectValueViewHolder<SSICourse> createDataAdapter() {
        // Each cell receives the presenter's type so it can decide whether to show the score
        // badge.
        return new SSCourseListItemVH(presenter.getType());
    }

    @Override
    public void onItemClick(View itemView, int index) {
        SSICourse course = adapter.getItem(index);
        if (course != null) {
            SSCourseDetailExtra extra = presenter.getDetailExtra();
            // This is the presenter's own extra object, so the write also changes the position it
            // holds for later clicks.
            extra.position = index;
            // Works lists (type 3) open SSWorksDetailListActivity; every other type uses the
            // course detail list.
            if (extra.isWorks()) {
                startActivity(SSWorksDetailListActivity.newIntent(activity, extra));
            } else {
                startActivity(SSCourseDetailListActivity.newIntent(activity, extra));
            }
        }
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // The three columns match the cell height in SSCourseListItemVH, which divides the screen
        // width by three.
        return new GridLayoutManager(activity, 3);
    }

    @Override
    public void showError() {
        // When the host is SSMainActivity and checkLoginRequired(false) returns true, a login
        // prompt replaces the list-specific text.
        if (activity instanceof SSMainActivity && UserSessionManager.getInstance().checkLoginRequired(false)) {
            placeHolderView.setEmptyText("点击登录,查看内容~");
        } else {
            SSUser user = UserSessionManager.getInstance().getUser();
            // Types 3 and 1 equal TYPE_WORKS and TYPE_UGC_COURSE, and any other type uses the last
            // pair of texts; in each pair, the first text is used when presenter.getPage() equals
            // the user's id.
            if (presenter.getType() == 3) {
                if (presenter.getPage() == user.id) {
                    placeHolderView.setEmptyText("还没发过作品？快来露一手!");
                } else {
                    placeHolderView.setEmptyText("还在努力学习中...");
                }
            } else if (presenter.getType() == 1) {
                if (presenter.getPage() == user.id) {
                    placeHolderView.setEmptyText("内容合作欢迎联系（示例课堂）公众号");
                } else {
                    placeHolderView.setEmptyText("用户没有留下任何足迹了.");
                }
            } else {
                if (presenter.getPage() == user.id) {
                    placeHolderView.setEmptyText("你有喜欢的视频我就隐藏了.");
                } else {
                    placeHolderView.setEmptyText("还在努力寻找喜欢的视频.");
                }
            }
        }
        super.showError();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SSEventCourseChanged event) {
        try {
            // Only a true result from changeCourses triggers a full redraw, and any exception
            // while handling the event is dropped.
            if (event != null && event.changeCourses(presenter.getItems())) {
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((SSPlaceHolderView) recyclerView.getPlaceHolderView()).setTopOffset(AppUtils.dp2px(activity, 200));
        recyclerView.setMoreViewHolder(new DefaultPlaceholderView());
        recyclerView.setRefreshEnable(false);
    }
}

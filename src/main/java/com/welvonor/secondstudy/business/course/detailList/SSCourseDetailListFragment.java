/*
 * Builds the course detail screen: a swipe-refresh pager of course pages, a back-button holder, a
 * play-mode holder and a comment button. The pager's adapter and its refresh, scroll and gesture
 * listeners, and both view holders' listeners, are each built around this fragment. The presenter
 * supplies the start position and the course list, and the comment editor receives the course at
 * the pager's current item. Before opening that editor, and when deciding whether back may leave
 * the screen, the current page is looked up as an SSCourseFragment and asked. EventBus ValueBean
 * events with enabled false hide the play-mode selector, and showLoadResult ends the pager's
 * loading state.
 */
package com.welvonor.secondstudy.business.course.detailList;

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
import com.welvonor.secondstudy.business.course.detail.SSCourseFragment;
import com.welvonor.secondstudy.business.main.home.SSPlayModeVH;
import com.welvonor.secondstudy.common.mvp.activity.SSBaseActivity;
import com.welvonor.secondstudy.common.mvp.view.SSBaseFragment;
import com.welvonor.secondstudy.common.view.SSSwipeRefreshLayout;

import app.course.detail.list.callbacks.CourseDetailBackListener;
import app.course.detail.list.callbacks.CourseDetailCommentResultListener;
import app.course.detail.list.callbacks.CourseDetailListContract;
import app.course.detail.list.callbacks.CourseDetailListView;
import app.course.detail.list.callbacks.CourseDetailPagerAdapter;
import app.course.detail.list.callbacks.CourseDetailPlayModeListener;
import app.course.detail.list.callbacks.CourseDetailScrollListener;
import app.course.detail.list.callbacks.CourseDetailLoadMoreListener;
import app.course.detail.list.callbacks.CourseDetailPageChangeListener;
import app.audio.model.ValueBean;
import app.util3.DeviceUtil;
import app.core.LoadingManager;
import app.util3.AppUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//视频详情
public class SSCourseDetailListFragment extends SSBaseFragment<CourseDetailListContract>
        implements CourseDetailListView {
    /**
     * These fields are filled by ButterKnife.bind in onCreateView, so they are usable only after
     * that call.
     */
    @BindView(R.id.view_pager_layout)
    public SSSwipeRefreshLayout mViewPagerLayout;
    @BindView(R.id.btnComment)
    public TextView mBtnComment;


    /**
     * Created and attached to rootView in onCreateView, together with playModeVH below.
     */
    public SSBackVH backVH;
    public RelativeLayout rootView;
    public SSPlayModeVH playModeVH;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        rootView = (RelativeLayout) inflater.inflate(R.layout.ss_fragment_course_detail_list,
                container, false);
        ButterKnife.bind(this, rootView);

        backVH = new SSBackVH(new CourseDetailBackListener(this));
        backVH.attachView(rootView);

        mViewPagerLayout.setEnableRefresh(false);
        mViewPagerLayout.setUp(new CourseDetailPagerAdapter(this), getFragmentManager());
        mViewPagerLayout.setRefreshListener(new CourseDetailLoadMoreListener(this));
        mViewPagerLayout.setScrollListener(new CourseDetailPageChangeListener(this));
        mViewPagerLayout.setRefreshGestureListener(new CourseDetailScrollListener(this));

        // Position 0 is left alone, so only a positive start position moves the pager; for
        // example, position 3 opens the fourth page.
        if (mPresenter.getExtra().position > 0) {
            mViewPagerLayout.setCurrentItem(mPresenter.getExtra().position);
        }

        mBtnComment.setVisibility(View.VISIBLE);
        // Pad devices skip this block and keep the layout's own margin and button colours; other
        // devices get a 48 dp bottom margin on the pager.
        if (!DeviceUtil.isPad(mActivity)) {
            ((RelativeLayout.LayoutParams) mViewPagerLayout.getLayoutParams()).bottomMargin =
                    AppUtils.dp2px(mActivity, 48);
            // The margin was changed on the existing params object, and passing it back through
            // setLayoutParams makes the view apply it.
            mViewPagerLayout.setLayoutParams(
                    mViewPagerLayout.getLayoutParams());
            mBtnComment.setTextColor(AppUtils.getColor(mActivity, R.color.color_f75555));
            mBtnComment.setBackgroundColor(AppUtils.getColor(mActivity, R.color.color_5b6473));
        }

        playModeVH = new SSPlayModeVH(new CourseDetailPlayModeListener(this));
        playModeVH.attachView(rootView);
        return rootView;
    }

    @OnClick(R.id.btnComment)
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.btnComment) {
            // Any failure here, such as a null page or a page that is not an SSCourseFragment, is
            // swallowed, and the editor still opens; only a page that reports comments as blocked
            // stops it.
            try {
                SSCourseFragment courseFragment =
                        (SSCourseFragment) mViewPagerLayout.getFragment(mViewPagerLayout.getCurrentItem());
                if (courseFragment.isCommentBlocked()) {
                    return;
                }
            } catch (Exception ignored) {}

            // The course is taken at the pager's current item, so the presenter's course list must
            // line up with the pager pages; 100 is the request code for the result listener.
            LoadingManager.getInstance().setLoading(true);
            ((SSBaseActivity) mActivity).startIntentForResult(
                    SSCommentEditActivity.createIntent(mActivity,
                            ((CourseDetailListContract) mPresenter).getCourses()
                                    .get(mViewPagerLayout.getCurrentItem())),
                    100, new CourseDetailCommentResultListener(this));
        }
    }

    /**
     * Delivered on the main thread; null events and events with enabled true change nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ValueBean event) {
        if (event != null) {
            if (!event.enabled) {
                playModeVH.hideModeSelect();
            }
        }
    }

    public boolean canGoBack() {
        // Uses the current page's canExit answer; if the lookup or cast throws, it returns true,
        // so back is never held up by a missing page.
        try {
            SSCourseFragment courseFragment =
                    (SSCourseFragment) mViewPagerLayout.getFragment(mViewPagerLayout.getCurrentItem());
            return courseFragment.canExit();
        } catch (Exception ignored) {
            return true;
        }
    }

    @Override
    public void showLoadResult(boolean hasNext, boolean hasPre) {
        // The two flags tell the pager whether further pages exist after and before the loaded
        // range.
        hideLoading();
        mViewPagerLayout.finishLoading(hasNext, hasPre);
    }
}

/*
 * Builds the Me tab. onCreateView inflates the layout, binds views, moves the toolbar below the
 * status bar, sets up three tab titles and three course-list pages, and inserts the
 * learning-statistics card. refreshUserInfo fills the header, the tab counts and the card from the
 * session user. It runs on resume and on login or logout, and login and logout also point every
 * page presenter at the current user id. onResume asks the presenter to load the unread count, and
 * setUnreadCount writes a count into the message badge.
 */
package com.welvonor.secondstudy.business.main.me;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvonor.secondstudy.R;
import com.welvonor.secondstudy.SSApplication;
import com.welvonor.secondstudy.business.course.list.SSCourseListFragment;
import com.welvonor.secondstudy.business.login.SSUser;
import com.welvonor.secondstudy.business.main.SSMainActivity;
import com.welvonor.secondstudy.business.set.SSSetActivity;
import com.welvonor.secondstudy.business.set.edit.SSEditProfileActivity;
import com.welvonor.secondstudy.business.set.msg.SSMsgActivity;
import com.welvonor.secondstudy.common.event.SSEventRefreshUserInfoSuc;
import com.welvonor.secondstudy.common.mvp.view.SSBaseFragment;
import com.welvonor.secondstudy.common.view.SSTopTabBar;

import app.course.detail.CourseDetailPresenter;
import app.login.UserSessionManager;
import ui.me.listeners.MeMsgActions;
import ui.me.listeners.MeMsgView;
import ui.me.listeners.MeTabPageListener;
import ui.me.listeners.MeTabSelectListener;
import ui.me.listeners.FeedbackListener;
import app.audio.DubManager;
import app.audio.Html5ConfigManager;
import sdk.init.Analytics;
import app.core.AppComponent;
import app.ui.adapter.FragmentPageAdapter;
import app.util3.StatusBarUtil;
import app.util3.AppUtils;
import image.AppImageLoader;
import ui.picture.PictureViewIntentBuilder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SSMeFragment extends SSBaseFragment<MeMsgActions> implements MeMsgView {
    @BindView(R.id.tb_bar)
    public RelativeLayout mToolBar;
    @BindView(R.id.im_avatar)
    public ImageView mImAvatar;
    @BindView(R.id.tb_top_tab)
    public SSTopTabBar mTopBar;
    @BindView(R.id.vp_pager)
    public ViewPager mViewPager;
    @BindView(R.id.tv_support_num)
    public TextView mTvSupportNum;
    @BindView(R.id.tv_msg_num)
    public TextView mTvMsgNum;
    @BindView(R.id.tv_score_num)
    public TextView mTvScoreNum;
    @BindView(R.id.tv_name)
    public TextView mTvName;
    @BindView(R.id.tv_update)
    public TextView mBtnUpdate;
    @BindView(R.id.tv_desc)
    public TextView mTvDesc;
    public FragmentPageAdapter pagerAdapter;
    /**
     * Filled by initPages in tab order, one presenter per page; login and logout loop over it to
     * switch each page to the current user.
     */
    public List<CourseDetailPresenter> courseFragmentItems = new ArrayList<>();
    /**
     * Created in onCreateView; refreshUserInfo calls its bind, so it must exist before the first
     * refresh.
     */
    public SSLearnResultVH learnResultHolder;
    @BindView(R.id.layout_learn_result)
    public LinearLayout mLayoutLearnResult;

    /**
     * Redraws the header first, then gives every page presenter the new user id and reloads the
     * pages already started.
     */
    @Override
    public void onUserLogin() {
        super.onUserLogin();
        refreshUserInfo();
        SSUser user = UserSessionManager.getInstance().getUser();
        for (CourseDetailPresenter presenter : courseFragmentItems) {
            presenter.setPage(user.getId());
            presenter.refreshIfStarted();
        }
    }

    /**
     * Runs the same steps as onUserLogin, using whichever user the session returns after logout.
     */
    @Override
    public void onUserLogout() {
        super.onUserLogout();
        refreshUserInfo();
        SSUser user = UserSessionManager.getInstance().getUser();
        for (CourseDetailPresenter presenter : courseFragmentItems) {
            presenter.setPage(user.getId());
            presenter.refreshIfStarted();
        }
    }


    /**
     * Handlers that log login state call checkLoginRequired(false) only to choose between the two
     * analytics event names. Where an action needs a session, they call checkLoginRequired(true)
     * and return early when it is true.
     */
    @OnClick({R.id.ll_feed, R.id.rl_set, R.id.rl_message, R.id.rl_support, R.id.im_avatar, R.id.tv_update, R.id.tv_rules, R.id.tv_name})
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.ll_feed: {// 意见反馈

                // Feedback loads its page config whether or not the user is logged in; only the
                // event name depends on login.
                Html5ConfigManager.getInstance().loadConfig(new FeedbackListener(this));

                if (UserSessionManager.getInstance().checkLoginRequired(false)) {

                    Analytics.trackEvent(activity, "my_page_not_logged_in", "feedback "); //未登录时，点击帮助与反馈
                } else {
                    Analytics.trackEvent(activity, "my_page", "feedback "); //已登录时，点击帮助与反馈
                }
                break;
            }

            case R.id.rl_message: {// 消息

                if (UserSessionManager.getInstance().checkLoginRequired(false)) {

                    Analytics.trackEvent(activity, "my_page_not_logged_in", "message "); // 未登录时，点击消息
                } else {
                    Analytics.trackEvent(activity, "my_page", "message "); // 已登录时，点击消息
                }
                if (UserSessionManager.getInstance().checkLoginRequired(true)) {
                    return;
                }
                // The stored unread count and the badge are zeroed before the message list opens.
                AppComponent.getInstance().setMsgUnreadCount(0);
                mTvMsgNum.setText("0");
                startActivity(SSMsgActivity.createIntent(activity));
                break;
            }
            case R.id.rl_set: {// 设置
                // Settings opens for logged-out users too; only the analytics name differs.
                startActivity(SSSetActivity.createIntent(activity));

                if (UserSessionManager.getInstance().checkLoginRequired(false)) {

                    Analytics.trackEvent(activity, "my_page_not_logged_in", "set_up_the "); // 未登录时，点击设置
                } else {
                    Analytics.trackEvent(activity, "my_page", "set_up_the "); // 已登录时，点击设置
                }
                break;
            }
            case R.id.rl_support: {
                if (UserSessionManager.getInstance().checkLoginRequired(true))
                {
                    return;
                }


                break;
            }
            case R.id.im_avatar: { // 查看大图
                if (UserSessionManager.getInstance().checkLoginRequired(true)) {
                    return;
                }
                SSUser user = UserSessionManager.getInstance().getUser();
                if (AppUtils.isEmpty(user.avatar)) {
                    return;
                }
                // The single avatar path is shown in the picture viewer with saving turned off; an
                // empty path opens nothing.
                ArrayList<String> images = new ArrayList<>();
                images.add(user.avatar);
                PictureViewIntentBuilder builder = PictureViewIntentBuilder.create();
                builder.setPicturePaths(images);
                builder.setCanSave(false);
                builder.start(activity);
                break;
            }
            case R.id.tv_update: { // 更新资料
                if (UserSessionManager.getInstance().checkLoginRequired(false)) {

                    Analytics.trackEvent(activity, "my_page_not_logged_in", "modified_data "); // 未登录时，点击修改资料
                } else {
                    Analytics.trackEvent(activity, "my_page", "modified_data "); // 已登录时，点击修改资料
                }
                if (UserSessionManager.getInstance().checkLoginRequired(true)) {
                    return;
                }
                startActivity(new Intent(activity, SSEditProfileActivity.class));
                break;
            }
            case R.id.tv_name: {
                if (UserSessionManager.getInstance().checkLoginRequired(true)) {
                    return;
                }
                break;
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.ss_fragment_me, container, false);
        ButterKnife.bind(this, rootView);
        // The cast assumes mToolBar sits in a RelativeLayout. A top margin equal to the status bar
        // height keeps the toolbar from drawing under the status bar.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mToolBar.getLayoutParams();
        layoutParams.topMargin = StatusBarUtil.getStatusBarHeight(activity);
        mToolBar.setLayoutParams(layoutParams);
        // Tabs and pages are set up before the card, and the card must be in place before
        // onResume's refreshUserInfo calls its bind.
        initTopTabs();
        initPages();
        learnResultHolder = new SSLearnResultVH();
        // Inflating with rootView but with attachToRoot false gives the card layout params from
        // that parent without attaching it; the view is then handed to bindView.
        View view = LayoutInflater.from(rootView.getContext()).inflate(learnResultHolder.getLayoutId(),rootView,false);
        learnResultHolder.bindView(view);
        // Index 1 places the card second among mLayoutLearnResult's children, so that layout must
        // already hold at least one child, or addView throws IndexOutOfBoundsException.
        mLayoutLearnResult.addView(learnResultHolder.getRootView(),1);
        return rootView;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SSEventRefreshUserInfoSuc event) {
        Activity topActivity = SSApplication.getInstance().mCurActivity;
        if (topActivity instanceof SSMainActivity && !SSMainActivity.isInForeground()) {
            onUserLogin();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to this screen refreshes the evaluation count, redraws the header from the
        // session user and asks the presenter for the unread count.
        DubManager.getInstance().refreshEvalueCount();
        refreshUserInfo();
        presenter.loadUnreadCount();
    }


    public void initPages() {
        pagerAdapter = new FragmentPageAdapter(getChildFragmentManager());
        SSCourseListFragment worksFragment = new SSCourseListFragment();
        // Presenters get the numbers 3, 1 and 0 in page order, plus the user id at setup time. The
        // same order fills courseFragmentItems and the adapter, so index i in both refers to the
        // same page.
        courseFragmentItems.add(new CourseDetailPresenter(worksFragment, 3, UserSessionManager.getInstance().getUser().id));
        pagerAdapter.addFragment(worksFragment);
        SSCourseListFragment assessFragment = new SSCourseListFragment();
        courseFragmentItems.add(new CourseDetailPresenter(assessFragment, 1, UserSessionManager.getInstance().getUser().id));
        pagerAdapter.addFragment(assessFragment);
        SSCourseListFragment favorFragment = new SSCourseListFragment();
        courseFragmentItems.add(new CourseDetailPresenter(favorFragment, 0, UserSessionManager.getInstance().getUser().id));
        pagerAdapter.addFragment(favorFragment);
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.addOnPageChangeListener(new MeTabPageListener(this));
    }

    public void initTopTabs() {
        List<String> tabs = new ArrayList<>();
        tabs.add("配音");
        tabs.add("作品");
        tabs.add("喜欢");
        // 16 dp is converted to pixels for the current screen density.
        mTopBar.setLineWidth(AppUtils.dpToPx(activity, 16));
        mTopBar.setTabs(tabs, 3, R.color.ss_color_text_gray,
                R.color.ss_color_text_black,
                R.color.ss_white, 15);
        mTopBar.setOnTopTabBarChangeListener(new MeTabSelectListener(this));
    }

    public void refreshPlayback() {
        DubManager.getInstance().refreshEvalueCount();
    }

    /**
     * Rewrites the shown header fields on every call, so switching between visitor and member
     * leaves no stale text.
     */
    public void refreshUserInfo() {
        SSUser user = UserSessionManager.getInstance().getUser();
        // Visitors see zeroed counters and a login prompt, and the learn-result block is hidden,
        // so its bind is not called for them.
        if (user.isVisitor()) {
            mImAvatar.setImageResource(R.mipmap.ss_avatar_default);
            mTvSupportNum.setText("0");
            mTvMsgNum.setText("0");
            mTvScoreNum.setText("0");
            mTvName.setText("点击登录");
            mBtnUpdate.setVisibility(View.GONE);
            mTvDesc.setVisibility(View.GONE);
            mTopBar.setTabTitle("配音", 0);
            mTopBar.setTabTitle("作品", 1);
            mTopBar.setTabTitle("喜欢", 2);
            mLayoutLearnResult.setVisibility(View.GONE);
        } else {
            AppImageLoader.getInstance().loadCircle(mImAvatar, user.avatar);
            mTvSupportNum.setText("" + user.getFavors());
            mTvScoreNum.setText("" + user.evalueNums);
            mTvName.setText(user.nickname);
            // The badge comes from AppComponent's stored unread count, which the message click
            // resets to 0.
            mTvMsgNum.setText("" + AppComponent.getInstance().getMsgUnreadCount());
            mBtnUpdate.setVisibility(View.VISIBLE);
            mTvDesc.setVisibility(View.VISIBLE);
            // Tab titles append the user's counts; a user with 4 ugcVideos sees "作品4".
            mTopBar.setTabTitle("配音 " + user.shows, 0);
            mTopBar.setTabTitle("作品" + user.ugcVideos, 1);
            mTopBar.setTabTitle("喜欢" + user.videoFavors, 2);
            // An empty signature falls back to a default slogan.
            if (AppUtils.isEmpty(user.getSignature())) {
                mTvDesc.setText("看短视频,秒学英语~");

            } else {
                mTvDesc.setText(user.getSignature());
            }
            mLayoutLearnResult.setVisibility(View.VISIBLE);
            // The card's bind ignores its arguments and reads the session user itself.
            learnResultHolder.bind(null,0);
        }
    }

    @Override
    public void setUnreadCount(int count) {
        mTvMsgNum.setText("" + count);
    }
}

/*
 * Shows one user's profile header above a tab bar and a pager of three course lists. onCreateView
 * binds the views, attaches an AppBarOffsetListener, then builds the tabs and the pages. The tab
 * bar and the pager each get a listener built from this fragment. setUser fills the header and
 * appends counts to the tab titles. A tap on the avatar hands the avatar image to
 * PictureViewIntentBuilder.
 */
package com.welvonor.secondstudy.business.perHome;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvonor.secondstudy.R;
import com.welvonor.secondstudy.business.course.list.SSCourseListFragment;
import com.welvonor.secondstudy.business.login.SSUser;
import com.welvonor.secondstudy.common.mvp.view.SSBaseFragment;
import com.welvonor.secondstudy.common.view.SSTopTabBar;

import app.course.detail.CourseDetailPresenter;
import app.ui.adapter.FragmentPageAdapter;
import app.util3.AppUtils;
import d.g.a.a.personalhome.AppBarOffsetListener;
import d.g.a.a.personalhome.HomePageChangeListener;
import d.g.a.a.personalhome.HomeTabSelectListener;
import d.g.a.a.personalhome.PersonalHomeState;
import d.g.a.a.personalhome.PersonalHomeView;
import image.AppImageLoader;
import ui.picture.PictureViewIntentBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * A user's home page: avatar, name and signature above three lists of that user (liked videos,
 * dubbing works, uploaded videos).
 */
public class SSperHomeFragment extends SSBaseFragment<PersonalHomeState> implements PersonalHomeView {
    /**
     * These fields are filled by ButterKnife.bind in onCreateView and are null before it.
     */
    @BindView(R.id.app_bar)
    public AppBarLayout mAppBar;
    @BindView(R.id.im_avatar)
    public ImageView mImAvatar;
    @BindView(R.id.tv_name)
    public TextView mTvName;
    @BindView(R.id.tv_desc)
    public TextView mTvDesc;
    @BindView(R.id.tb_top_tab)
    public SSTopTabBar mTopBar;
    @BindView(R.id.vp_pager)
    public ViewPager mViewPager;
    /**
     * Holds the three list pages in tab order.
     */
    public FragmentPageAdapter pagerAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.ss_fragment_per_home, container, false);
        // Binding has to come first, because the listener and the tab and page setup below all use
        // the bound fields.
        ButterKnife.bind(this, rootView);
        mAppBar.addOnOffsetChangedListener(new AppBarOffsetListener(this));
        initTopTabs();
        initPages();
        return rootView;
    }

    /**
     * The page order matches the tabs: liked videos (type 0), dubbing works (3), uploaded videos (1).
     */
    public void initPages() {
        // presenter must already be attached when the view is created, since the user id is read
        // from it here. All three pages get the same id.
        int uid = presenter.getUserId();
        // The child fragment manager is used because the pages live inside this fragment.
        pagerAdapter = new FragmentPageAdapter(getChildFragmentManager());
        SSCourseListFragment favorFragment = new SSCourseListFragment();
        new CourseDetailPresenter(favorFragment, 0, uid);
        pagerAdapter.addFragment(favorFragment);
        SSCourseListFragment worksFragment = new SSCourseListFragment();
        new CourseDetailPresenter(worksFragment, 3, uid);
        pagerAdapter.addFragment(worksFragment);
        SSCourseListFragment ugcFragment = new SSCourseListFragment();
        new CourseDetailPresenter(ugcFragment, 1, uid);
        pagerAdapter.addFragment(ugcFragment);
        // With three pages, a limit of 3 keeps every page alive whichever one is shown, so no page
        // is destroyed when the user switches tabs.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.addOnPageChangeListener(new HomePageChangeListener(this));
    }

    public void initTopTabs() {
        List<String> tabs = new ArrayList<>();
        // Labels go in page order, and indices 0 to 2 are the ones setUser writes to.
        tabs.add("喜欢");
        tabs.add("配音");
        tabs.add("作品");
        // Line width of 16 dp, converted to pixels for this screen.
        mTopBar.setLineWidth(AppUtils.dpToPx(activity, 16));
        mTopBar.setTabs(tabs, 3, R.color.ss_color_text_gray,
                R.color.ss_color_text_black,
                R.color.ss_white, 15);
        mTopBar.setOnTopTabBarChangeListener(new HomeTabSelectListener(this));
    }

    @Override
    public void setUser(SSUser user) {
        // A null user leaves the header as it was.
        if (user == null) {
            return;
        }
        AppImageLoader.getInstance().loadCircle(mImAvatar, user.avatar);
        mTvName.setText(user.nickname);
        mTvDesc.setText(user.getSignature());
        // Counts are appended straight to the labels. For example, videoFavors of 12 gives the
        // first tab its label followed by 12.
        mTopBar.setTabTitle("喜欢" + user.videoFavors, 0);
        mTopBar.setTabTitle("配音" + user.shows, 1);
        mTopBar.setTabTitle("作品" + user.ugcVideos, 2);
    }

    /**
     * The avatar opens the full picture once the user has loaded.
     */
    @OnClick(R.id.im_avatar)
    public void onClick(View view) {
        // The user comes from the presenter, not from the last setUser call. With no user or an
        // empty avatar, the tap is ignored.
        SSUser user = presenter.getUser();
        if (user == null || AppUtils.isEmpty(user.avatar)) {
            return;
        }
        ArrayList<String> images = new ArrayList<>();
        images.add(user.avatar);
        // A one-image list, with setCanSave(false) for this view.
        PictureViewIntentBuilder builder = PictureViewIntentBuilder.create();
        builder.setPicturePaths(images);
        builder.setCanSave(false);
        builder.start(activity);
    }
}

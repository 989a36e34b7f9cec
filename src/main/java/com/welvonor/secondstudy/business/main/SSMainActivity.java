/*
 * Shows the main screen, which has three tabs (home, square and me) held in a view pager with
 * swiping turned off and switched only from a custom bottom bar. onCreate sets the layout, builds
 * the fragments and their presenters in initPages, and attaches the guide and play-mode overlays
 * to the root layout. On the first app load it shows the privacy overlay; on later starts it asks
 * for storage permission. Every tab change goes through selectTab, which restyles the bar, stores
 * the index in the static currentTab and logs an analytics event; onClick then moves the pager.
 * Main-thread EventBus events open the play-mode selector and show or position the two guides.
 */
package com.welvonor.secondstudy.business.main;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvonor.secondstudy.R;
import com.welvonor.secondstudy.business.main.home.SSDubbingClickGuideVH;
import com.welvonor.secondstudy.business.main.home.SSHomeFragment;
import com.welvonor.secondstudy.business.main.home.SSPlayModeClickGuideVH;
import com.welvonor.secondstudy.business.main.home.SSPlayModeVH;
import com.welvonor.secondstudy.business.main.home.SSPrivacyVH;
import com.welvonor.secondstudy.business.main.me.SSMeFragment;
import com.welvonor.secondstudy.business.main.square.SSSquareFragment;
import com.welvonor.secondstudy.common.mvp.activity.SSBaseActivity;

import app.core.AppComponent;
import app.login.UserSessionManager;
import app.home.ui.CourseListPresenterImpl;
import app.main.support.MainClickListener;
import app.main.support.MainPageChangeListener;
import app.main.support.MainPagerCallbackAdapter;
import app.main.support.MainPermissionListener;
import app.main.support.MainPlayModeListener;
import app.ui.adapter.FragmentPageAdapter;
import ui.album.presenters.AlbumPresenterImpl;
import ui.me.listeners.MeMsgPresenter;
import app.audio.AnalyticsTracker;
import app.audio.CommonConfigManager;
import app.audio.DubManager;
import app.audio.model.CourseRecord;
import app.audio.model.ValueBean;
import app.audio.model.Size;
import sdk.init.Analytics;
import app.util.ScreenUtil;
import app.util.UpdateManager;
import app.util3.AppUtils;
import app.util3.StatusBarUtil;
import app.permission.PermissionManager;
import com.fz.lib.permission.FZPermissionItem;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class SSMainActivity extends SSBaseActivity {

    public SSPlayModeVH playModeVH;
    public SSDubbingClickGuideVH dubbingGuideVH;
    public SSPlayModeClickGuideVH playModeGuideVH;

    /**
     * Static, so it is shared by every instance and outlives the activity. Only selectTab writes
     * it, and onClick compares against it to ignore taps on the tab already shown.
     */
    public static int currentTab ;

    @BindView(R.id.mRootView)
    public RelativeLayout mRootView;

    @BindView(R.id.mLayoutBottomBar)
    public RelativeLayout mLayoutBottomBar ;

    @BindView(R.id.mViewPager)
    public SSMainViewPager mViewPager ;

    @BindView(R.id.mTvHome)
    public TextView mTvHome ;
    @BindView(R.id.mLineHome)
    public View mLineHome ;

    @BindView(R.id.mTvSquare)
    public TextView mTvSquare ;
    @BindView(R.id.mLineSquare)
    public View mLineSquare;

    @BindView(R.id.mTvMe)
    public TextView mTvMe ;
    @BindView(R.id.mLineMe)
    public View mLineMe;

    public SSPrivacyVH privacyVH ;

    /**
     * initPages reads the flag back and passes it to CourseListPresenterImpl. If the extra is
     * absent, it reads as false.
     */
    public static Intent newIntent( Context context, boolean reqCourseIdsSuc ){
        Intent intent = new Intent( context, SSMainActivity.class );
        intent.putExtra("REQ_COURSE_IDS_SUC", reqCourseIdsSuc);
        return intent ;
    }

    public static boolean isHomeTab(){
        return currentTab == 0 ;
    }

    /**
     * True from onStart or onResume to onPause, while the main screen is in front.
     */
    public static boolean inForeground;

    public static boolean isInForeground(){
        return inForeground;
    }

    @Override
    public int getStatusBarColor() {
        return R.color.white;
    }


    /**
     * Exactly one tab gets the solid text colour and a visible underline; the other two get the
     * plain colour with the underline GONE. For example, index 1 highlights square and hides the
     * home and me lines. Indexes outside 0 to 2 change nothing.
     */
    public final void updateTabStyle( int index ){
        switch ( index ) {
            case 0:
                mTvHome.setTextColor( AppUtils.getColor(activity, R.color.ss_main_tab_text_color_solid) );
                mLineHome.setVisibility( View.VISIBLE);

                mTvSquare.setTextColor( AppUtils.getColor(activity, R.color.ss_main_tab_text_color) );
                mLineSquare.setVisibility( View.GONE );

                mTvMe.setTextColor( AppUtils.getColor(activity, R.color.ss_main_tab_text_color) );
                mLineMe.setVisibility( View.GONE);
                break;
            case 1:
                mTvHome.setTextColor( AppUtils.getColor(activity, R.color.ss_main_tab_text_color) );
                mLineHome.setVisibility( View.GONE );

                mTvSquare.setTextColor( AppUtils.getColor(activity, R.color.ss_main_tab_text_color_solid) );
                mLineSquare.setVisibility( View.VISIBLE );

                mTvMe.setTextColor( AppUtils.getColor(activity, R.color.ss_main_tab_text_color) );
                mLineMe.setVisibility( View.GONE );
                break;
            case 2:
                mTvHome.setTextColor( AppUtils.getColor(activity, R.color.ss_main_tab_text_color) );
                mLineHome.setVisibility( View.GONE );

                mTvSquare.setTextColor( AppUtils.getColor(activity, R.color.ss_main_tab_text_color) );
                mLineSquare.setVisibility( View.GONE );

                mTvMe.setTextColor( AppUtils.getColor(activity, R.color.ss_main_tab_text_color_solid) );
                mLineMe.setVisibility( View.VISIBLE );
                break;
        }
    }

    /**
     * Restyles the bar first, then records the tab and logs its event. It does not move the pager,
     * so callers must call setCurrentItem themselves. For the me tab, the event name depends on
     * UserSessionManager.checkLoginRequired(false).
     */
    public void selectTab(int position){
        updateTabStyle(position);
        switch(position){
            case 0:
                currentTab = 0;
                Analytics.logEvent( activity, "home_page_browse" );
                break;
            case 1:
                currentTab = 1;
                Analytics.logEvent( activity, "square_page_browse" );
                break;
            case 2:
                currentTab = 2;
                if(UserSessionManager.getInstance().checkLoginRequired(false)){
                    Analytics.logEvent( activity, "my_page_not_logged_in" );
                } else {
                    Analytics.logEvent( activity, "my_page" );
                }
                break;
        }
    }

    @OnClick({R.id.mLayoutHome, R.id.mLayoutSquare, R.id.mLayoutMe })
    public void onClick(View v){
        // Each case returns early when its tab is already current, so a repeat tap logs nothing.
        // setCurrentItem(..., false) jumps to the page without a scroll animation.
        switch (v.getId()){
            case R.id.mLayoutHome:
                if( currentTab == 0 ){
                    return;
                }
                selectTab(0);
                mViewPager.setCurrentItem(0, false);
                break;
            case R.id.mLayoutSquare:
                if( currentTab == 1 ){
                    return;
                }
                selectTab(1);
                mViewPager.setCurrentItem(1, false);
                break;
            case R.id.mLayoutMe:
                if( currentTab == 2 ){
                    return;
                }
                selectTab(2);
                mViewPager.setCurrentItem(2, false);
                break;
            default:
                break;
        }
    }

    public FragmentPageAdapter pagerAdapter ;
    public SSHomeFragment homeFragment ;
    public SSSquareFragment squareFragment ;
    public SSMeFragment meFragment ;

    public CourseListPresenterImpl homePresenter ;
    public AlbumPresenterImpl squarePresenter ;
    public MeMsgPresenter mePresenter ;

    /**
     * Pages are added in the order home, square, me, so pager positions 0 to 2 match the tab
     * indexes used by updateTabStyle and onClick.
     */
    public final void initPages(){
        // Turns off finger paging. SSMainViewPager still reports long horizontal drags on page 0
        // to the MainPagerCallbackAdapter set below.
        mViewPager.setCanScroll(false);
        pagerAdapter = new FragmentPageAdapter(getSupportFragmentManager());

        homeFragment = new SSHomeFragment() ;
        homePresenter = new CourseListPresenterImpl(homeFragment, getIntent().getBooleanExtra("REQ_COURSE_IDS_SUC", false));
        pagerAdapter.addFragment( homeFragment );

        squareFragment = new SSSquareFragment() ;
        squarePresenter = new AlbumPresenterImpl(squareFragment);
        pagerAdapter.addFragment( squareFragment );

        meFragment = new SSMeFragment() ;
        mePresenter = new MeMsgPresenter(meFragment);
        pagerAdapter.addFragment( meFragment );

        mViewPager.setAdapter( pagerAdapter );
        // With three pages, a limit of 3 keeps every fragment alive, so switching tabs does not
        // recreate them.
        mViewPager.setOffscreenPageLimit(3);
        // Any failure while building or sending the pageview is swallowed, so tracking cannot stop
        // page setup.
        try{
            Map<String,Object> params = new HashMap<>();
            params.put("e_title", AppUtils.toTrackValue(activity, "首页"));
            params.put("project", AppUtils.toTrackValue(activity, "douyinvest"));
            params.put("project_id", AppUtils.toTrackValue(activity, "vest"));
            AnalyticsTracker.track("pageview", params);
        }catch(Exception e){}

        mViewPager.addOnPageChangeListener( new MainPageChangeListener(this) );
        mViewPager.setViewPagerListener(new MainPagerCallbackAdapter( this ));

        playModeVH = new SSPlayModeVH( new MainPlayModeListener(this) );
        playModeVH.attachView(mRootView);

        //非标准屏幕比例时，ViewPager 底部留出 48dp
        if(!ScreenUtil.isStandardAspectRatio()){
            // The cast requires the pager's parent to be a RelativeLayout. dip2px turns 48dp into
            // pixels for the current screen density.
            RelativeLayout.LayoutParams sParams = (RelativeLayout.LayoutParams) mViewPager.getLayoutParams();
            sParams.bottomMargin = AppUtils.dip2px(activity, 48);
            mViewPager.setLayoutParams(sParams);
        }
        // Resets the static currentTab to 0, which may still hold the tab of an earlier instance,
        // and highlights home.
        selectTab(0);
    }

    @Override
    public void onBackPressed(){
        // Back does nothing while the privacy overlay is on screen.
        if( privacyVH != null && privacyVH.isShown() ){
            return;
        }
        // Opens the launcher home screen instead of finishing, so this activity stays in its task.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory(Intent.CATEGORY_HOME);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be in place before initPages and the overlays below use mViewPager and
        // mRootView.
        setContentView(R.layout.activity_main);
        StatusBarUtil.setTranslucent(this, 0.0F);
        disableAnimatorScale();
        hideToolbar();
        // The common config (guide link) loads once here, so the course pages built after it
        // find it in CommonConfigManager.
        CommonConfigManager.getInstance().setCallback(null);
        initPages();

        setImmersiveMode(false);
        UpdateManager.getInstance().checkUpdate( this, false );

        mLayoutBottomBar.setOnClickListener( new MainClickListener(this) );
        DubManager.getInstance().checkDub(1);

        Analytics.logEvent( activity, "home_page_browse" );

        dubbingGuideVH = new SSDubbingClickGuideVH();
        // Both guides are attached once and hidden; the CourseRecord and Size events show or
        // position them later.
        dubbingGuideVH.attachView(mRootView);
        dubbingGuideVH.hide();

        playModeGuideVH = new SSPlayModeClickGuideVH();
        playModeGuideVH.attachView(mRootView);
        playModeGuideVH.hide();

        // Only the first load shows the privacy overlay and clears the first-load mark, so every
        // later start takes the permission branch.
        if(AppComponent.getInstance().isFirstLoadApp()){
            privacyVH = new SSPrivacyVH();
            privacyVH.attachView( mRootView );
            privacyVH.show();
            AppComponent.getInstance().markFirstLoadDone();
        } else {
            requestStoragePermission();
        }
    }

    /**
     * Asks for storage, which the course pages' subtitle downloads need. On the first load the
     * privacy notice asks once it is agreed to; afterwards every start asks until it is granted.
     */
    public void requestStoragePermission(){
        List<FZPermissionItem> permissions = new ArrayList<FZPermissionItem>();
        permissions.add(new FZPermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        PermissionManager.getInstance().requestPermissions(activity, permissions, new MainPermissionListener(this));
    }

    @Override
    public void onUserLogin() {
        super.onUserLogin();
    }

    @Override
    public void onUserLogout() {
        super.onUserLogout();
    }

    //显示播放模式选择
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent( ValueBean bean ){
        // A null bean, or one with enabled false, leaves the selector closed.
        if( bean == null  ){
            return;
        }
        if( bean.enabled ){
            playModeVH.showModeSelect();
        }
    }

    //配音点击引导
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent( CourseRecord cRecord){
        try{
            // A null event or a failure inside show is swallowed. Clearing course afterwards drops
            // the event's reference to it once the guide has it.
            dubbingGuideVH.show(cRecord.position, cRecord.course);
            cRecord.course = null;
        }catch(Exception e){}
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent( Size size){
        try{
            // Size arrives as width and height and becomes the guide's margins. Errors such as a
            // null event are ignored.
            playModeGuideVH.updateMargins(size.width, size.height);
        }catch(Exception e){}
    }

    @Override
    public void onPause() {
        super.onPause();
        // Together with onStart and onResume, this keeps inForeground equal to whether the screen
        // is in front.
        inForeground = false;
        // Keep-screen-on is set in onStart and onResume and cleared here in onPause.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onStart() {
        super.onStart();
        inForeground = true;
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onResume() {
        super.onResume();
        inForeground = true;
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Uses reflection to read ValueAnimator's private static sDurationScale and forces it to 1.0,
     * so animators in this process run at normal length whatever scale was set. If the field is
     * missing or cannot be accessed, the error is only printed.
     */
    public final void disableAnimatorScale(){
        try {
            Field mDurationScaleClazz =  ValueAnimator.class.getDeclaredField("sDurationScale");
            //允许访问私有成员
            mDurationScaleClazz.setAccessible(true);
            //如果sDurationScale不等于1.0f
            if(mDurationScaleClazz.getFloat(null) != 1.0f){
                //将 ValueAnimator 的 sDurationScale 字段设为 1.0f
                mDurationScaleClazz.setFloat(null,1.0f);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}

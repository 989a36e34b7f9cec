/*
 * Runs the settings screen, where one click handler dispatches on the clicked view's id. Log-out
 * shows a wait dialog and subscribes a logout request with a ClearCacheCallback. The agreement row
 * loads the HTML5 config through a UserAgreementHandler. Clear-cache starts a CacheClearThread,
 * and reset marks course ids via SSCourseId. The Wi-Fi row flips a toggle stored in AppComponent,
 * and the privacy row opens SSWebViewActivity. onCreate sets the layout first and only then
 * touches bound views, starts a background cache-size calculation and sends a page-view event.
 */
package com.welvonor.secondstudy.business.set;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvonor.secondstudy.R;
import com.welvonor.secondstudy.common.SSHtml5UrlBean;
import com.welvonor.secondstudy.common.bean.SSCourseId;
import com.welvonor.secondstudy.common.mvp.activity.SSBaseActivity;

import app.login.LoginRepository;
import app.login.UserSessionManager;
import app.audio.AnalyticsTracker;
import app.audio.Html5ConfigManager;
import app.net.api.support.RxUtils;
import app.ui.widget.ToastUtil;
import app.util3.AppUtils;
import sdk.init.Analytics;

import app.core.AppComponent;
import d.g.a.a.settings.CacheClearThread;
import d.g.a.a.settings.CacheSizeCalculator;
import d.g.a.a.settings.ClearCacheCallback;
import d.g.a.a.settings.UserAgreementHandler;

import java.util.HashMap;
import java.util.Map;

public class SSSetActivity extends SSBaseActivity {

    @BindView(R.id.set_btn_log_out)
    public TextView mBtnLogOut;
    @BindView(R.id.set_btn_reset_db)
    public LinearLayout mBtnResetDB;
    @BindView(R.id.set_img_wifi)
    public ImageView mImgWifi;
    @BindView(R.id.set_tv_clear)
    public TextView mTvCacheSize;


    /**
     * Builds a plain explicit intent with no extras, since the screen needs no input.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, SSSetActivity.class);
    }

    /**
     * One handler serves all six ids, and any id not matched by a case is ignored.
     */
    @OnClick({R.id.set_btn_log_out, R.id.set_btn_wifi, R.id.set_btn_clear, R.id.set_view_agree, R.id.set_btn_reset_db, R.id.set_btn_privacy})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.set_btn_log_out://退出登录

                // The dialog is shown before the request is subscribed, so it is already visible
                // while the logout runs.
                showWaitDialog("");

                RxUtils.subscribe3(new LoginRepository().logout(), new ClearCacheCallback(this));
                Analytics.onEvent(activity, "set_up_the_page_click", "exit ");
                break;
            case R.id.set_view_agree://用户协议

                Html5ConfigManager.getInstance().loadConfig(new UserAgreementHandler(this));
                Analytics.onEvent(activity, "personal_data_page_click", "user_agreement ");
                break;
            case R.id.set_btn_clear://清除缓存
                showWaitDialog("清理中...");

                (new CacheClearThread(this)).start();
                Analytics.onEvent(activity, "personal_data_page_click", "clear_the_cache ");
                break;

            case R.id.set_btn_reset_db://重置数据
                SSCourseId.resetIdsStatus();

                ToastUtil.showShortToast(activity, "重置成功!");
                break;

            case R.id.set_btn_wifi://wifi切换
                // The toggle's selected state is the only record on this screen, so it is flipped
                // first and then read back. For example, an unselected toggle becomes selected,
                // logs open_wifi and calls setWifiEnabled(true).
                mImgWifi.setSelected(!mImgWifi.isSelected());
                if (mImgWifi.isSelected()) {
                    Analytics.onEvent(activity, "personal_data_page_click", "open_wifi ");
                } else {
                    Analytics.onEvent(activity, "personal_data_page_click", "close_wifi ");
                }
                AppComponent.getInstance().setWifiEnabled(mImgWifi.isSelected());
                break;
            case R.id.set_btn_privacy:   //隐私政策

                activity.startActivity(SSWebViewActivity.createIntent(activity, "隐私政策", SSHtml5UrlBean.privacyUrl));
                break;

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveMode(false);
        setContentView(R.layout.ss_activity_set);

        setToolbarTitle("设置");

        // Seeds the toggle from the stored setting so the first click flips the real current
        // value.
        mImgWifi.setSelected(AppComponent.getInstance().isWifiEnabled());
        UserSessionManager tm = UserSessionManager.getInstance();
        // The log-out button is hidden whenever checkLoginRequired(false) returns true, so no
        // logout can be started from this screen in that state.
        if (tm.checkLoginRequired(false)) {
            mBtnLogOut.setVisibility(View.GONE);
        }

        (new Thread(new CacheSizeCalculator(this))).start();

        //隐藏重置数据库按钮
        mBtnResetDB.setVisibility(View.GONE);

        // Any exception while reading asset text or tracking is swallowed, so analytics can never
        // abort onCreate.
        try {
            Map<String, Object> properties = new HashMap<>();
            properties.put("e_title", AppUtils.getAssetText(activity, "设置"));
            properties.put("project", AppUtils.getAssetText(activity , "douyinvest"));
            properties.put("project_id", AppUtils.getAssetText(activity , "vest"));
            AnalyticsTracker.track("pageview", properties);
        }catch (Exception ex){

        }
    }

    @Override
    public int getStatusBarColor() {
        return R.color.white;
    }
}

/*
 * Shows the privacy notice on the home screen with two links. The privacy link opens a web page
 * for the privacy URL and leaves the notice up. The agreement link hides the notice and then asks
 * SSMainActivity for storage permission.
 */
package com.welvonor.secondstudy.business.main.home;

import android.view.View;

import butterknife.OnClick;

import com.welvonor.secondstudy.R;
import com.welvonor.secondstudy.business.main.SSMainActivity;
import com.welvonor.secondstudy.business.set.SSWebViewActivity;
import com.welvonor.secondstudy.common.SSHtml5UrlBean;

import app.mvp.view2.BaseLayoutDelegate;

public class SSPrivacyVH extends BaseLayoutDelegate {

    @Override
    public int getLayoutId() {
        return R.layout.ss_home_privacy_layout;
    }

    @Override
    public void bind(Object object, int position) {

    }

    @OnClick({R.id.privacy, R.id.agreement})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.privacy:
                context.startActivity(SSWebViewActivity.createIntent(context, "隐私政策", SSHtml5UrlBean.privacyUrl));
                break;
            case R.id.agreement:
                // The notice is hidden before the request is made, and the cast requires the
                // delegate's context to be SSMainActivity.
                hide();
                // Permissions are asked only once the notice is agreed to.
                ((SSMainActivity) context).requestStoragePermission();
                break;
        }
    }
}

/*
 * Hosts the show fragment for one dubbing result. createIntent packs an SSShowExtra under
 * "showExtra", and onCreate reads it back and hands it, with the fragment, to a publish presenter.
 * Back presses go through the fragment's veto.
 */
package com.welvonor.secondstudy.business.show;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welvonor.secondstudy.common.mvp.activity.SSBaseFragmentActivity;

import app.show.publish.ShowPublishPresenterImpl;
import app.util3.StatusBarUtil;

public class SSShowActivity extends SSBaseFragmentActivity<SSShowfragment> {

    /**
     * This extra key must match the one read back in onCreate.
     */
    public static Intent createIntent(Context context, SSShowExtra extra) {
        Intent intent = new Intent(context, SSShowActivity.class);
        intent.putExtra("showExtra", extra);
        return intent;
    }

    @Override
    public SSShowfragment createFragment() {
        return new SSShowfragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the status bar fully transparent; the fragment offsets its toolbar by the status
        // bar height to compensate.
        StatusBarUtil.setTranslucent(this, 0.0F);
        hideToolbar();
        // 配音发布的控制器在这里初始化
        new ShowPublishPresenterImpl(
        		fragment, 
        		(SSShowExtra) getIntent().getSerializableExtra("showExtra")
        	);
    }

    @Override
    public void onBackPressed() {
        // Back is swallowed whenever the fragment refuses it.
        if (fragment.isBackAllowed())
            super.onBackPressed();
    }
}

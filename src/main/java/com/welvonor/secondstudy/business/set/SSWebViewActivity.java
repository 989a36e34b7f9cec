/*
 * Shows a web page in a bound FZWebView. createIntent stores the title and URL under "title_key"
 * and "url_key", and onCreate reads the same keys back. It sets the toolbar title only when one
 * was given, logs the URL and loads it.
 */
package com.welvonor.secondstudy.business.set;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;

import com.welvonor.secondstudy.R;
import com.welvonor.secondstudy.common.mvp.activity.SSBaseActivity;
import com.fz.lib.web.widget.FZWebView;

import app.util3.AppUtils;
import image.log.DiskCacheLogger;

public class SSWebViewActivity extends SSBaseActivity {


    /**
     * The extra keys here must match the ones read in onCreate.
     */
    public static Intent createIntent(Context context , String title ,String url ){
        Intent intent = new Intent(context , SSWebViewActivity.class);
        intent.putExtra("title_key", title);
        intent.putExtra("url_key", url);
        return intent;

    }

    @BindView(R.id.webview)
    public FZWebView mWebView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveMode(false);
        setContentView(R.layout.ss_activity_webview);
        String title = getIntent().getStringExtra("title_key");
        // A null or empty title leaves the toolbar title as the base class set it.
        if(!AppUtils.isEmpty(title)){
            setToolbarTitle(title);
        }
        String url = getIntent().getStringExtra("url_key");
        // The URL is logged before loading so each page opened leaves a trace in the disk log.
        DiskCacheLogger.logTaggedInfo(SSWebViewActivity.class.getSimpleName(), "loadUrl: " + url);
        mWebView.loadUrl(url);
    }

    @Override
    public int getStatusBarColor() {
        return R.color.white;
    }
}

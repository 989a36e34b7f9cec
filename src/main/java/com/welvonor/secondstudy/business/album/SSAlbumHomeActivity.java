/*
 * Album screen. It hosts an SSAlbumHomeFragment, wires it to an AlbumPresenter for the album id
 * passed in the intent, and records a page view. createIntent is the entry point that puts the id
 * under the "album_id" key.
 */
package com.welvonor.secondstudy.business.album;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welvonor.secondstudy.common.mvp.activity.SSBaseFragmentActivity;

import app.album.AlbumPresenter;
import app.audio.AnalyticsTracker;
import app.util3.AppUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 专辑主页
 */
public class SSAlbumHomeActivity extends SSBaseFragmentActivity<SSAlbumHomeFragment> {

    public static Intent createIntent(Context context, int albumId) {
        Intent intent = new Intent(context, SSAlbumHomeActivity.class);
        intent.putExtra("album_id", albumId);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle("专辑");
        // The presenter gets the fragment and the album id. If the intent has no "album_id", the
        // id defaults to 0.
        new AlbumPresenter(mFragment, getIntent().getIntExtra("album_id", 0));

        // Page-view tracking is wrapped so that any failure reading the asset texts or sending the
        // event is dropped, and the screen still opens.
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("e_title", AppUtils.getAssetText(mActivity, "专辑"));
            map.put("project", AppUtils.getAssetText(mActivity, "douyinvest"));
            map.put("project_id", AppUtils.getAssetText(mActivity, "vest"));
            AnalyticsTracker.track("pageview", map);
        } catch (Exception e) {
        }
    }

    @Override
    public SSAlbumHomeFragment createFragment() {
        return new SSAlbumHomeFragment();
    }
}

package com.welvonor.secondstudy.common.mvp.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.welvonor.secondstudy.R;

import app.ui.mvp.Detachable;

/**
 * Screen made of one fragment, created by createFragment and shown below the title bar.
 */
public abstract class SSBaseFragmentActivity<F extends Fragment> extends SSBaseActivity<Detachable> {
    /**
     * This activity and its fragment, under the names the screens read.
     */
    public Activity mActivity;
    public F fragment;
    public F mFragment;

    public abstract F createFragment();

    /**
     * The fragment exists when this returns, so subclasses can hand it to their presenter.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first so ss_base_content exists for the transaction. fragment
        // and mFragment are the same instance.
        super.onCreate(savedInstanceState);
        mActivity = this;
        fragment = createFragment();
        mFragment = fragment;
        // savedInstanceState is not checked, so every create makes a fresh fragment. commit is
        // asynchronous, so the fragment's view does not exist yet when onCreate returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.ss_base_content, fragment).commit();
    }

    /**
     * The app has no swipe-back gesture, so there is nothing to switch.
     */
    public void enableSwipeBack(boolean enable) {
    }
}

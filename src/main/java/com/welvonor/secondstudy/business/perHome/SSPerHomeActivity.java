package com.welvonor.secondstudy.business.perHome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welvonor.secondstudy.common.mvp.activity.SSBaseFragmentActivity;

import d.g.a.a.personalhome.PersonalHomePresenter;

/**
 * Home page of one user, opened by user id; the title shows the nickname once the header is
 * scrolled away.
 */
public class SSPerHomeActivity extends SSBaseFragmentActivity<SSperHomeFragment> {

    /**
     * The id goes under "uid", the key onCreate reads.
     */
    public static Intent createIntent(Context context, int uid) {
        Intent intent = new Intent(context, SSPerHomeActivity.class);
        intent.putExtra("uid", uid);
        return intent;
    }

    @Override
    public SSperHomeFragment createFragment() {
        return new SSperHomeFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is bound after super.onCreate. An intent without uid gives user id 0.
        new PersonalHomePresenter(fragment, getIntent().getIntExtra("uid", 0));
    }
}

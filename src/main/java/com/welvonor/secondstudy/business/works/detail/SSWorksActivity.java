package com.welvonor.secondstudy.business.works.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welvonor.secondstudy.common.mvp.activity.SSBaseFragmentActivity;

import app.util3.StatusBarUtil;
import app.works.detail.WorksDetailPresenter;
import app.works.detail.WorksFinishListener;

/**
 * One works opened by its id; the page fetches the works itself and closes when it asks to finish
 * (back button, works deleted).
 */
public class SSWorksActivity extends SSBaseFragmentActivity<SSWorksFragment> {

    public static Intent createIntent(Context context, int worksId) {
        Intent intent = new Intent(context, SSWorksActivity.class);
        // onCreate reads this back, with 0 as the default when the extra is missing.
        intent.putExtra("works_id", worksId);
        return intent;
    }

    @Override
    public SSWorksFragment createFragment() {
        return new SSWorksFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTranslucent(this, 0.0F);
        hideToolbar();
        // Both are attached after super.onCreate provides fragment. The finish listener must be
        // set before the fragment builds its view, since onCreateView decides from it whether to
        // show the back button.
        new WorksDetailPresenter(fragment, getIntent().getIntExtra("works_id", 0));
        fragment.setFinishListener(new WorksFinishListener(this));
    }
}

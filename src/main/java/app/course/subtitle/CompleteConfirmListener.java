/*
 * Dialog button listener that ends the dubbing screen. It clears the presenter, finishes the
 * hosting activity, then logs the "complete_dub_click" event with the "determine" label, still
 * using that activity as context.
 */
package app.course.subtitle;

import android.content.DialogInterface;

import sdk.init.Analytics;

import com.welvonor.secondstudy.business.dub.SSDubbingFragment;

public class CompleteConfirmListener implements DialogInterface.OnClickListener {
    public final SSDubbingFragment fragment;

    public CompleteConfirmListener(SSDubbingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.fragment.mPresenter.clear();
        this.fragment.mActivity.finish();
        Analytics.trackEvent(this.fragment.mActivity, "complete_dub_click", "determine");

    }
}

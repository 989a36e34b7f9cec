/*
 * Dialog button listener that only records a "complete_dub_click" analytics event, using the
 * fragment's activity as context, and leaves the presenter and the activity untouched.
 */
package app.course.subtitle;

import android.content.DialogInterface;

import sdk.init.Analytics;

import com.welvonor.secondstudy.business.dub.SSDubbingFragment;

public class CompleteCancelListener implements DialogInterface.OnClickListener {
    public final SSDubbingFragment fragment;

    public CompleteCancelListener(SSDubbingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Analytics.trackEvent(this.fragment.mActivity, "complete_dub_click", "cancle");
    }
}

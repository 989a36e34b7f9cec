/*
 * Dialog button listener that leaves the dubbing screen. It clears the presenter and then finishes
 * the hosting activity, logging no analytics event.
 */
package app.course.subtitle;

import android.content.DialogInterface;

import com.welvonor.secondstudy.business.dub.SSDubbingFragment;

public class ExitConfirmListener implements DialogInterface.OnClickListener {
    public final SSDubbingFragment fragment;

    public ExitConfirmListener(SSDubbingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.fragment.mPresenter.clear();
        this.fragment.mActivity.finish();

    }
}

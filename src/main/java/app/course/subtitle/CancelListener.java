/*
 * Dialog button listener that holds the dubbing fragment but takes no action of its own when the
 * button is clicked.
 */
package app.course.subtitle;

import android.content.DialogInterface;

import com.welvonor.secondstudy.business.dub.SSDubbingFragment;

public class CancelListener implements DialogInterface.OnClickListener {
    public final SSDubbingFragment fragment;

    public CancelListener(SSDubbingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}

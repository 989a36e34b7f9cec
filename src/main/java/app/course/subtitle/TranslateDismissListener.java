/*
 * Close listener for the translation dialog that holds the dubbing fragment but does nothing when
 * the dialog closes.
 */
package app.course.subtitle;

import com.welvonor.secondstudy.business.dub.SSDubbingFragment;
import com.welvonor.secondstudy.business.translate.SSTranslateDialog;

public class TranslateDismissListener implements SSTranslateDialog.CloseListener {
    public final SSDubbingFragment fragment;

    public TranslateDismissListener(SSDubbingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClose() {

    }
}

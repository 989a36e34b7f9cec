/*
 * Resumes the fragment's video with startPlayback(false) when the translation dialog closes,
 * reaching the fragment through the TranslateCallback that created the dialog.
 */
package app.course.detail.callbacks;

import com.welvonor.secondstudy.business.translate.SSTranslateDialog;

public class TranslateDialogCallback implements SSTranslateDialog.CloseListener {

    public final TranslateCallback presenter;

    public TranslateDialogCallback(TranslateCallback presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClose() {
        presenter.fragment.mVideoView.startPlayback(false);
    }
}

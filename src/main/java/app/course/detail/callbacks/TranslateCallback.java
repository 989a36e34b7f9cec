/*
 * Opens translation for a tapped subtitle word. The dialog is created once and kept on the
 * fragment, then shows the word while the video pauses. Closing it resumes playback through
 * TranslateDialogCallback.
 */
package app.course.detail.callbacks;

import com.welvonor.secondstudy.business.course.detail.SSCourseFragment;
import com.welvonor.secondstudy.business.translate.SSTranslateDialog;

import app.util.TextHighlighter;

public class TranslateCallback implements TextHighlighter.OnWordClickListener {

    public final SSCourseFragment fragment;


    public TranslateCallback(SSCourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onWordClick(String word) {
        if (fragment.mTranslateDialog == null)
            fragment.mTranslateDialog = new SSTranslateDialog(fragment.mActivity, new TranslateDialogCallback(this));
        fragment.mTranslateDialog.showWord(word);
        fragment.mVideoView.pause();
    }
}

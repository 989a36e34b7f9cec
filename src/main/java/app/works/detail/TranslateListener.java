/*
 * Shows a translation for a word tapped in highlighted text. The player pauses, then the
 * fragment's SSTranslateDialog shows the word, and closing the dialog resumes playback through
 * TranslateDismissListener.
 */
package app.works.detail;

import com.welvonor.secondstudy.business.translate.SSTranslateDialog;
import com.welvonor.secondstudy.business.works.detail.SSWorksFragment;

import app.util.TextHighlighter;

public class TranslateListener implements TextHighlighter.OnWordClickListener {

  public final SSWorksFragment fragment;

  public TranslateListener(SSWorksFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onWordClick(String word) {
    // the dialog is created lazily on the first clicked word
    if (fragment.translateDialog == null) {
      // Because the dialog is created only once, the same dialog and close listener serve every
      // later click.
      fragment.translateDialog = new SSTranslateDialog(SSWorksFragment.getHostContext(fragment),
          new TranslateDismissListener(this));
    }
    fragment.playerView.pause();
    fragment.translateDialog.showWord(word);
  }
}

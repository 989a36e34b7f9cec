/*
 * When the translation dialog closes, playback resumes through startPlayback(false) on the
 * fragment reached via TranslateListener.
 */
package app.works.detail;

import com.welvonor.secondstudy.business.translate.SSTranslateDialog;

public class TranslateDismissListener implements SSTranslateDialog.CloseListener {

  public final TranslateListener owner;

  public TranslateDismissListener(TranslateListener owner) {
    this.owner = owner;
  }

  @Override public void onClose() {
    owner.fragment.playerView.startPlayback(false);
  }
}

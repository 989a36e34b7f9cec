/*
 * Negative button of the delete-works dialog: it closes the dialog and resumes the fragment's
 * player, which it reaches through ShareResultListener and its CourseControlListener.
 */
package app.works.detail;

import android.content.DialogInterface;

public class DeleteCancelListener implements DialogInterface.OnClickListener {

  public final ShareResultListener owner;

  public DeleteCancelListener(ShareResultListener owner) {
    this.owner = owner;
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
    owner.owner.fragment.playerView.start();
  }
}

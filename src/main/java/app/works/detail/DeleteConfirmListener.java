/*
 * Positive button of the delete-works dialog: it closes the dialog, shows the fragment's wait
 * dialog with an empty message and asks the object returned by getWorksView to refresh the works.
 */
package app.works.detail;

import android.content.DialogInterface;

import com.welvonor.secondstudy.business.works.detail.SSWorksFragment;

public class DeleteConfirmListener implements DialogInterface.OnClickListener {

  public final ShareResultListener owner;

  public DeleteConfirmListener(ShareResultListener owner) {
    this.owner = owner;
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
    owner.owner.fragment.showWaitDialog("");
    SSWorksFragment.getWorksView(owner.owner.fragment).refreshWorks();
  }
}

/*
 * Dialog button handler that closes the dialog and then ends the permission activity through its
 * denied path.
 */
package app.permission;

import android.content.DialogInterface;

import com.fz.lib.permission.FZPermissionActivity;

public class DenyClickListener implements DialogInterface.OnClickListener {

    public final FZPermissionActivity activity;

    public DenyClickListener(FZPermissionActivity activity) {
        this.activity = activity;
    }



    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finishWithDenied();
    }

}

/*
 * Dialog button handler that closes the dialog and asks the permission activity to request the
 * single permission held by its item, using request code 2.
 */
package app.permission;

import android.content.DialogInterface;

import com.fz.lib.permission.FZPermissionActivity;
import com.fz.lib.permission.FZPermissionItem;

public class RequestClickListener implements DialogInterface.OnClickListener {

    public final FZPermissionActivity activity;
    public final FZPermissionItem item;

    public RequestClickListener(FZPermissionActivity activity, FZPermissionItem item) {
        this.activity = activity;
        this.item = item;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // 请求权限
        activity.doRequestPermissions(new String[]{item.mPermissionValue}, 2);
    }

}

/*
 * Dialog button handler that opens the system app-details settings screen for this app's package,
 * with request code 3 so the activity can check the result on return. If starting that screen
 * throws, it prints the trace and ends with the denied outcome.
 */
package app.permission;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.fz.lib.permission.FZPermissionActivity;

public class SettingsClickListener implements DialogInterface.OnClickListener {

    public final FZPermissionActivity activity;

    public SettingsClickListener(FZPermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            Uri packageUri = Uri.parse("package:" + activity.getPackageName());
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri);
            activity.startActivityForResult(intent, 3);
        } catch (Exception e) {
            e.printStackTrace();
            activity.finishWithDenied();
        }
    }

}

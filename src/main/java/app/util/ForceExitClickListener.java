/*
 * Click handler for the update dialog's left button. On a forced update it closes the dialog and
 * ends the process. Otherwise it starts a background download, only on Wi-Fi, and closes the
 * dialog.
 */
package app.util;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.welvonor.secondstudy.business.main.SSVersion;

import app.util3.AppUtils;

public class ForceExitClickListener implements View.OnClickListener {
    public final Activity activity;
    public final Dialog dialog;
    public final SSVersion version;
    public final UpdateManager updater;

    public ForceExitClickListener(UpdateManager updater, SSVersion version, Dialog dialog, Activity activity) {
        this.updater = updater;
        this.version = version;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View pView) {
        if (version.isForceUpdate == 1) {
            dialog.dismiss();
            System.exit(0);
        } else {
            if (AppUtils.isWifiConnected(activity)) {
                // Passes false, false, so there is no notification install intent and no install
                // when the download finishes.
                UpdateManager.downloadUpdate(updater, version, false, false);
            }
            dialog.dismiss();
        }
    }
}

package app.util;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.welvonor.secondstudy.business.main.SSVersion;

import app.ui.widget.ToastUtil;

/**
 * Click handler for the update button. A forced update downloads in the foreground with a progress
 * dialog and installs at the end. Otherwise it starts a background notification download with
 * auto-install and shows a toast. Either way the dialog is closed.
 */
public class UpdateClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final Activity activity;
    public final SSVersion version;
    public final UpdateManager updater;

    public UpdateClickListener(UpdateManager updater, SSVersion version, Activity activity, Dialog dialog) {
        this.updater = updater;
        this.version = version;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View pView) {
        if (version.needUpdate() && version.isForce()) {
            UpdateManager.invokeDownloadApk(updater, version, activity);
        } else {
            UpdateManager.downloadUpdate(updater, version, true, true);
            ToastUtil.showShortToast(activity, "\u5f00\u59cb\u66f4\u65b0\uff0c\u53ef\u5728\u901a\u77e5\u680f\u4e2d\u67e5\u770b...");
        }
        dialog.dismiss();
    }
}

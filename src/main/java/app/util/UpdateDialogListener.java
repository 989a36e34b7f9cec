/*
 * Handles the buttons of the dialog shown when the package is already on disk. Cancel downloads
 * again: in the foreground with progress for a forced update, otherwise in the background with a
 * notification and a toast. Confirm installs the existing file.
 */
package app.util;

import android.app.Activity;
import android.view.View;

import com.welvonor.secondstudy.business.main.SSVersion;
import com.fz.lib.ui.widget.SimpleDialog;

import app.ui.widget.ToastUtil;

public class UpdateDialogListener implements SimpleDialog.ClickListener {
	public final SSVersion version;
	public final Activity activity;
	/**
	 * The version's save directory plus save name, built by showInstallDialog.
	 */
	public final String savePath;
	public final UpdateManager updater;

	public UpdateDialogListener(UpdateManager updater, SSVersion version, Activity activity, String savePath) {
		this.updater = updater;
		this.version = version;
		this.activity = activity;
		this.savePath = savePath;
	}

	@Override
	public void onCancel(View view) {
		if (version.needUpdate() && version.isForce()) {
			UpdateManager.invokeDownloadApk(updater, version, activity);
		} else {
			UpdateManager.downloadUpdate(updater, version, true, true);
			ToastUtil.showShortToast(activity, "\u5f00\u59cb\u66f4\u65b0\uff0c\u53ef\u5728\u901a\u77e5\u680f\u4e2d\u67e5\u770b...");
		}
	}

	@Override
	public void onConfirm(View view) {
		UpdateManager.invokeInstallApk(updater, savePath);
	}
}

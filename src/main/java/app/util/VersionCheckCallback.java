/*
 * Handles the version-check response. It first records the server-minus-device clock offset. When
 * an update is needed, it shows the install dialog if the package exists, otherwise the
 * update-info dialog. With no update and cleaning requested, it deletes any leftover package.
 */
package app.util;

import android.app.Activity;
import androidx.annotation.Nullable;

import com.welvonor.secondstudy.business.main.SSVersion;
import com.fz.lib.net.bean.FZResponse;

import java.io.File;

import app.core.AppComponent;
import app.net.api.support.ResponseHandler;

public class VersionCheckCallback extends ResponseHandler<FZResponse<SSVersion>> {
    public final boolean cleanStaleApk;
    public final Activity activity;
    public final UpdateManager updater;

    public VersionCheckCallback(UpdateManager updater, Activity activity, boolean clean) {
        this.updater = updater;
        this.cleanStaleApk = clean;
        this.activity = activity;
    }

    @Override
    public void showToast(@Nullable String msg) {}

	@Override
	public void onSuccess(FZResponse<SSVersion> result) {
		super.onSuccess(result);
		SSVersion version = result.data;
		long serverTime = version.timestamp;
		long now = System.currentTimeMillis() / 1000;
		// Offset is in seconds, server minus device; a server time of 1000 with a device time of
		// 990 gives +10.
		long offset = serverTime - now;
		AppComponent.getInstance().setTimeOffset(offset);
		if (version.needUpdate() && activity != null) {
			// 文件存在弹出安装
			if (version.isApkExists()) {
				UpdateManager.invokeShowInstallDialog(updater, version, activity);
			} else {
				UpdateManager.invokeShowUpdateInfoDialog(updater, version, activity);
			}
		} else if (cleanStaleApk && activity != null) {
			File apkFile = new File(version.getSavePath() + version.getSaveName());
			if (apkFile.exists()) {
				apkFile.delete();
			}
		}
	}
}

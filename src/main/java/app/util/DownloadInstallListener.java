/*
 * Download task listener that acts only when the task finishes: if auto-install was requested, it
 * asks UpdateManager to install the saved package. Every other callback is a no-op.
 */
package app.util;

import download.error.DownloadError;
import download.task.TaskListener;

public class DownloadInstallListener implements TaskListener {
	/**
	 * Comes from the needAutoInstall constructor argument. When false, the finished file stays on
	 * disk and no installer is opened.
	 */
	public final boolean installWhenDone;
	public final String savePath;
    public final UpdateManager updater;

	public DownloadInstallListener(UpdateManager updater, boolean needAutoInstall, String savePath) {
		this.updater = updater;
		this.installWhenDone = needAutoInstall;
		this.savePath = savePath;
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onFinish() {
		if (installWhenDone) {
			UpdateManager.invokeInstallApk(updater, savePath);
		}
	}

	/**
	 * 下载进度通知
	 * 
	 * @param totalSize
	 *            总size
	 * @param size
	 *            当前size
	 */
	@Override
	public void onProgress(long totalSize, int size) {
	}

	/**
	 * 下载报错
	 * 
	 * @param mError
	 *            错误码
	 */
	@Override
	public void onError(DownloadError mError) {
	}

	@Override
	public void onResult(boolean isSuccess, String msg) {

	}

	@Override
	public void onCancel() {

	}

	@Override
	public void onPause() {

	}
}

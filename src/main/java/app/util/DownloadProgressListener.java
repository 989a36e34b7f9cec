/*
 * Drives a modal progress dialog for a download task. Progress callbacks rescale byte counts to
 * kilobytes for the dialog, and an error dismisses it. Completion dismisses it if the activity is
 * still alive, then starts installing the file written into the app download directory.
 */
package app.util;

import android.app.Activity;
import android.app.ProgressDialog;

import com.welvonor.secondstudy.business.main.SSVersion;

import app.core.AppConfig;
import app.util2.FileUtils;
import download.error.DownloadError;
import download.task.TaskListener;

public class DownloadProgressListener implements TaskListener {
    public final Activity activity;
    public final UpdateManager updater;
	public final ProgressDialog progressDialog;
	public final SSVersion version;

	public DownloadProgressListener(UpdateManager updater, ProgressDialog progressDialog, Activity activity, SSVersion version) {
		this.updater = updater;
		this.progressDialog = progressDialog;
		this.activity = activity;
		this.version = version;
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
		// Both values are set in KB to match the dialog's "kb" number format. For example,
		// 5,242,880 total bytes give a max of 5120, and 1,048,576 received bytes give a progress
		// of 1024.
		progressDialog.setMax((int) totalSize / 1024);
		progressDialog.setProgress(size / 1024);
	}

	/**
	 * 下载报错，关闭对话框
	 * 
	 * @param mError
	 *            错误码
	 */
	@Override
	public void onError(DownloadError mError) {
		progressDialog.dismiss();
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onFinish() {
		if (activity != null && !activity.isFinishing()) {
			progressDialog.dismiss();
		}
		// 安装: the file the task saved (AppConfig.downloadDir + the URL's file name)
		UpdateManager.invokeInstallApk(updater, AppConfig.downloadDir + FileUtils.getFileName(version.downloadUrl));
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

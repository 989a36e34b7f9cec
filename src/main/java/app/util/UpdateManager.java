/*
 * Coordinates in-app updates. checkUpdate removes an old package and fetches version info, and its
 * callback shows an install dialog or an update-info dialog. Dialog buttons lead to a foreground
 * download with progress (downloadApk) or a background notification download (startDownload), and
 * both can end in installApk. The activity field, set by checkUpdate, is the context for
 * FileProvider URIs, so on API 24 and above it must be set before installing.
 */
package app.util;

import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import com.welvonor.secondstudy.R;
import androidx.core.content.FileProvider;
import android.text.method.ScrollingMovementMethod;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.welvonor.secondstudy.SSApplication;
import com.welvonor.secondstudy.business.main.SSVersion;
import com.fz.lib.ui.widget.SimpleDialog;

import java.io.File;

import app.core.AppConfig;
import app.main.support.CourseRepository;
import download.DownloadManager;
import download.task.DownloadTask;
import download.task.SingleThreadTask;
import app.net.api.support.RxUtils;
import app.util3.AppUtils;

public class UpdateManager {
	/**
	 * Shared instance, created lazily by getInstance.
	 */
	public static UpdateManager instance;
	public Activity activity;

	// Entry points used by the dialog and download listeners.
	public static void invokeShowInstallDialog(UpdateManager updater, SSVersion version, Activity activity) {
		updater.showInstallDialog(version, activity);
	}

	public static void invokeShowUpdateInfoDialog(UpdateManager updater, SSVersion version, Activity activity) {
		updater.showUpdateInfoDialog(version, activity);
	}

	public static void invokeDownloadApk(UpdateManager updater, SSVersion version, Activity activity) {
		updater.downloadApk(version, activity);
	}

	public static void downloadUpdate(UpdateManager updater, SSVersion version, boolean autoDetectStatus, boolean needAutoInstall) {
		updater.startDownload(version, autoDetectStatus, needAutoInstall);
	}

	public static void invokeInstallApk(UpdateManager updater, String savePath) {
		updater.installApk(savePath);
	}

	/**
	 * 获取UpdateManager实例 ,单例模式
	 */
	public static UpdateManager getInstance() {
		if (instance == null) {
			synchronized (UpdateManager.class) {
				instance = new UpdateManager();
			}
		}
		return instance;
	}

	/**
	 * 检测软件更新
	 */
	public void checkUpdate(Activity activity, boolean cleanStaleApk) {
		this.activity = activity;
		// A leftover package named after the running version code, for example secondstudy57.apk
		// for code 57, is deleted before the check.
		File file = new File(AppConfig.downloadDir
				+ "secondstudy" + (AppUtils.getVersionCode(activity)) + ".apk");
		if (file.exists()) {
			file.delete();
		}
		CourseRepository repository = new CourseRepository();
		// The check runs asynchronously, and VersionCheckCallback picks the dialog from its
		// result.
		RxUtils.subscribe3(
				repository.fetchVersion(),
				new VersionCheckCallback(this, activity, cleanStaleApk));
	}

	public final void showInstallDialog(final SSVersion version, Activity activity) {
		final String savePath = version.getSavePath() + version.getSaveName();
		SimpleDialog dialog = new SimpleDialog(activity);
		dialog.setMessage("\u5c0f\u8da3\u541b\u5df2\u4e3a\u60a8\u51c6\u5907\u597d\u66f4\u65b0\u4e86\u54e6(\u672c\u6b21\u66f4\u65b0\u4e0d\u6d88\u8017\u6d41\u91cf)\uff0c\u5982\u5b89\u88c5\u5931\u8d25\u3001\u6587\u4ef6\u65e0\u6cd5\u89e3\u6790\uff0c\u8bf7\u65b0\u9009\u62e9\u91cd\u65b0\u4e0b\u8f7d");
		dialog.setCancelText("\u91cd\u65b0\u4e0b\u8f7d");
		dialog.setConfirmText("\u76f4\u63a5\u5b89\u88c5");
		dialog.setClickListener(
				new UpdateDialogListener(this, version, activity, savePath));
		dialog.setCancelable(true);
		dialog.show();
	}

	public final void showUpdateInfoDialog(final SSVersion mVersion, Activity activity) {
		View view = LayoutInflater.from(activity).inflate(R.layout.dialog_update, null);
		final Dialog dialog = new Dialog(activity, R.style.UpdateDialogStyle);
		dialog.setContentView(view);
		dialog.setCancelable(false); // dialog 外部无法取消
		Window dialogWindow = dialog.getWindow();
		dialogWindow.setGravity(Gravity.CENTER);
		// 定义选择弹窗大小
		Display d = activity.getWindowManager().getDefaultDisplay(); // 获取屏幕
		WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
		// Width is 70% of the screen width, so 756 px on a 1080 px screen. The message below is
		// capped at half the screen height and scrolls.
		p.width = (int) (d.getWidth() * 0.7); // 宽度为屏幕宽度的70%
		dialogWindow.setAttributes(p);
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();

		TextView dialogTitle = (TextView) view.findViewById(R.id.title); // 标题
		TextView dialogMessage = (TextView) view.findViewById(R.id
				.tv_update_content); // 内容
		dialogMessage.setMaxHeight((int) (d.getHeight() * 0.5));
		dialogMessage.setMovementMethod(ScrollingMovementMethod.getInstance());
		TextView cancel = (TextView) view.findViewById(R.id.dialog_btn_left);   //取消
		TextView update = (TextView) view.findViewById(R.id.dialog_btn_right);   //更新
		dialogMessage.setText(mVersion.info);

		// 取消按钮
		cancel.setText(
				mVersion.isForceUpdate == 0
						? "\u53d6\u6d88"
						: "\u9000\u51fa");
		// The cancel label depends on isForceUpdate being 0. ForceExitClickListener exits the
		// process when the value is 1.
		cancel.setOnClickListener(
				new ForceExitClickListener(this, mVersion, dialog, activity));

		update.setOnClickListener(
				new UpdateClickListener(this, mVersion, activity, dialog));
	}

	public final void downloadApk(SSVersion mVersion, Activity activity) {
		ProgressDialog progressDialog = new ProgressDialog(activity);
		progressDialog.setMessage("\u62fc\u547d\u4e0b\u8f7d\u4e2d\u2026");
		// Max stays 0 until the first progress callback sets the real size in KB.
		progressDialog.setMax(0);
		progressDialog.setProgressNumberFormat("%1d kb/%2d kb");
		progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		progressDialog.setCancelable(false);
		progressDialog.show();
		DownloadTask task = DownloadManager.getInstance().createTask(
				mVersion.downloadUrl, AppConfig.downloadDir, true);
		task.setListener(new DownloadProgressListener(this, progressDialog, activity, mVersion));
		task.start();
	}

	public final void startDownload(SSVersion version, boolean autoDetectStatus, boolean needAutoInstall) {
		final String savePath = version.getSavePath() + version.getSaveName();
		// Saves to the version's own save path, the same path used by showInstallDialog and
		// createInstallIntent.
		SingleThreadTask task = DownloadManager.getInstance().createPlainTask(version.getDownloadUrl(), savePath);
		task.setNotifyEnabled(true);
		task.setListener(new DownloadInstallListener(this, needAutoInstall, savePath));
		// The notification gets a PendingIntent wrapping the install intent. Request code 100 with
		// FLAG_UPDATE_CURRENT updates an existing pending intent with the same code instead of
		// adding one.
		if(autoDetectStatus) {
			task.setNotificationIntent(PendingIntent.getActivity(SSApplication.getInstance(), 100,
					createInstallIntent(version), PendingIntent.FLAG_UPDATE_CURRENT));
		}
		task.start();
	}

	public final Intent createInstallIntent(SSVersion mVersion) {
		final String savePath = mVersion.getSavePath() + mVersion.getSaveName();
		File apkFile = new File(savePath);
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		if (Build.VERSION.SDK_INT >= 24) {
			Uri contentUri = FileProvider.getUriForFile(
					activity,
					SSApplication.getInstance().getApplicationContext().getPackageName()
							+ ".apkprovider", apkFile);
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
		} else {
			intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
		}
		return intent;
	}

	/**
	 * Builds the same installer intent as createInstallIntent but from a path, and starts it at
	 * once from the application's current activity.
	 */
	public final void installApk(String savePath) {
		File apkfile = new File(savePath);
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		if (Build.VERSION.SDK_INT >= 24) {
			Uri contentUri = FileProvider.getUriForFile(
					activity,
					SSApplication.getInstance().getApplicationContext().getPackageName()
							+ ".apkprovider", apkfile);
			i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			i.setDataAndType(contentUri, "application/vnd.android.package-archive");
		} else {
			i.setDataAndType(Uri.fromFile(apkfile), "application/vnd.android.package-archive");
		}
		SSApplication.getInstance().mCurActivity.startActivity(i);        //安装
	}

	/**
	 * Queries the update flow makes on a version: whether to update, whether the update is forced,
	 * save name and path, download URL, and whether the file already exists.
	 */
	public interface UpdateListener {
		boolean needUpdate();

		boolean isForce();

		String getSaveName();

		String getSavePath();

		boolean isApkExists();

		String getDownloadUrl();
	}

}

/*
 * Handles the photo picker's result for the avatar. On a pick it shows the file as a circle in the
 * avatar view, clears the activity's upload helper, shows a wait dialog, then builds a dated
 * remote path and starts an upload task whose outcome goes to AvatarUploadListener. On failure it
 * toasts the picker's message and clears the upload helper as well.
 */
package com.welvonor.secondstudy.business.set.edit.listener;

import app.login.UserSessionManager;
import app.photo.picker.PhotoPickerDialog;
import app.ui.widget.ToastUtil;

import com.welvonor.secondstudy.business.login.SSUser;
import com.welvonor.secondstudy.business.set.edit.SSEditProfileActivity;

import download.DownloadManager;

import image.AppImageLoader;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AvatarPickListener implements PhotoPickerDialog.PickListener {
    public final SSEditProfileActivity activity;

    public AvatarPickListener(SSEditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPicked(File file) {
        AppImageLoader.getInstance().loadCircle(activity.mImAvatar,file.getAbsolutePath());

        SSEditProfileActivity.setUploadHelper(activity,null);
        activity.showWaitDialog("");


        Date date = new Date();
        SSUser user = UserSessionManager.getInstance().getUser();
        // The key is the yyyy-MM-dd day folder, the platform separator, then the current millis
        // with the user id appended and .jpg. For example, millis 1000 and id 42 give
        // yyyy-MM-dd/100042.jpg.
        String file_path = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                .format(date) + File.separator + System.currentTimeMillis() +
                user.getId() + ".jpg";

        // The task is stored in the activity's pendingTask, and the listener and start call go to
        // that same object. The upload token comes from the session user.
        activity.pendingTask = DownloadManager.getInstance().createFetcher(
                file,
                file_path,
                user.getUploadUnionPicToken()
        );
        // The listener is attached before start so that the task's callbacks reach
        // AvatarUploadListener.
        activity.pendingTask.setListener(new AvatarUploadListener(this));
        activity.pendingTask.start();
    }

    @Override
    public void onPickFailed(String message) {
        ToastUtil.showShortToast(activity.activity, message);
        SSEditProfileActivity.setUploadHelper(activity,null);
    }
}

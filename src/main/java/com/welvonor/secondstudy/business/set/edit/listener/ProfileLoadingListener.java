/*
 * Permission callback for the profile screen. Once permission is granted, it shows the activity's
 * upload helper obtained through the static getUploadHelper; a refusal does nothing.
 */
package com.welvonor.secondstudy.business.set.edit.listener;

import app.permission.PermissionListener;

import com.welvonor.secondstudy.business.set.edit.SSEditProfileActivity;

public class ProfileLoadingListener implements PermissionListener {
    public final SSEditProfileActivity activity;

    public ProfileLoadingListener(SSEditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        SSEditProfileActivity.getUploadHelper(activity).show();
    }

    @Override
    public void onFailed() {

    }
}

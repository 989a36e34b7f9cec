/*
 * Runnable that asks for microphone and external storage write access before dubbing, choosing the
 * request path by Android version.
 */
package app.course.subtitle;

import android.Manifest;
import android.os.Build;

import app.permission.PermissionManager;

import com.welvonor.secondstudy.business.dub.SSDubbingFragment;
import com.fz.lib.permission.FZPermissionItem;

import java.util.ArrayList;
import java.util.List;

public class PermissionRequestRunnable implements Runnable {
    public final SSDubbingFragment fragment;

    public PermissionRequestRunnable(SSDubbingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Any exception from either branch is caught below and ignored, so a failed request
        // reports nothing.
        try {
            // From Android 6.0 (API 23) these are runtime permissions, so they go through the
            // permission manager. Older versions grant them at install time and only need the
            // fragment's own record permission check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                List<FZPermissionItem> permissions = new ArrayList<FZPermissionItem>();
                permissions.add(new FZPermissionItem(Manifest.permission.RECORD_AUDIO));
                permissions.add(new FZPermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE));
                PermissionManager.getInstance().requestPermissions(fragment.mActivity, permissions,
                        new PermissionCallback(this));
            } else {
                this.fragment.checkRecordPermission();
            }
        } catch (Exception ignored) {

        }
    }
}

/*
 * Permission listener created by PermissionRequestRunnable. Both its granted and failed callbacks
 * are empty, so the result of the request triggers nothing here.
 */
package app.course.subtitle;

import app.permission.PermissionListener;

public class PermissionCallback implements PermissionListener {
    public final PermissionRequestRunnable fragmentHolder;

    public PermissionCallback(PermissionRequestRunnable fragmentHolder) {
        this.fragmentHolder = fragmentHolder;
    }

    @Override
    public void onGranted() {

    }

    @Override
    public void onFailed() {

    }
}

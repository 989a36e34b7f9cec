/*
 * Permission callback that writes an info log entry, tagged FZPermissionUtils, for the overall
 * outcome and for each granted or denied item. It logs only while the owning manager's active flag
 * is true.
 */
package app.permission;

import android.util.Log;

import com.fz.lib.permission.FZPermissionItem;

public class LoggingPermissionCallback implements PermissionResultCallback{

    /**
     * Every callback reads this manager's active flag before logging, so it must not be null.
     */
    public final PermissionManager manager;

    public LoggingPermissionCallback(PermissionManager manager) {
        this.manager = manager;
    }

    @Override
    public void onGranted() {
        if (PermissionManager.isActive(manager)) {
            Log.i("FZPermissionUtils", "权限授予完毕");
        }
    }

    @Override
    public void onFailed() {
        if (PermissionManager.isActive(manager)) {
            Log.i("FZPermissionUtils", "申请权限是发生错误/取消");
        }
    }

    @Override
    public void onItemGranted(FZPermissionItem permissionItem) {
        if (PermissionManager.isActive(manager)) {
            Log.i("FZPermissionUtils", "用户了通过了：" + permissionItem.getPermissionName() + " 的权限申请");
        }
    }

    @Override
    public void onItemDenied(FZPermissionItem permissionItem) {
        if (PermissionManager.isActive(manager)) {
            Log.i("FZPermissionUtils", "用户拒绝了：" + permissionItem.getPermissionName() + " 的权限申请");
        }
    }

}

/*
 * Adds per-permission callbacks, fired as the user grants or denies each item, to the overall
 * result listener.
 */
package app.permission;

import com.fz.lib.permission.FZPermissionItem;

public interface PermissionResultCallback extends PermissionListener{
    //权限申请，每一个权限的用户选择监听
    void onItemGranted(FZPermissionItem permissionItem);
    void onItemDenied(FZPermissionItem permissionItem);
}

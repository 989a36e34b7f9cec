package com.fz.lib.permission;

import app.permission.PermissionTextUtils;

/**
 * One runtime permission to request, e.g. Manifest.permission.CAMERA, with its label and usage text.
 */
public class FZPermissionItem {

    /**
     * Public, and FZPermissionActivity reads it directly.
     */
    public String mPermissionValue;

    public FZPermissionItem(String permissionValue) {
        this.mPermissionValue = permissionValue;
    }

    public String getPermissionValue() {
        return mPermissionValue;
    }

    /**
     * Short label, e.g. "相机权限".
     */
    public String getPermissionName() {
        // Looked up by the permission string.
        return PermissionTextUtils.getPermissionLabel(mPermissionValue);
    }

    /**
     * Why the app needs the permission, shown to the user before the request.
     */
    public String getPermissionTip() {
        // Also shown in the retry dialog after a first denial.
        return PermissionTextUtils.getPermissionDescription(mPermissionValue);
    }
}

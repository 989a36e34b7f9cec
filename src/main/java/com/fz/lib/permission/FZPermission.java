/*
 * Gathers the permission items and two callbacks through Builder. request() then publishes the
 * object in the static current field and opens FZPermissionActivity, which picks it up from there.
 * Only one request can be pending: calling request() again before the screen reports replaces
 * current. Both callbacks must be set, because the activity calls them without null checks.
 */
package com.fz.lib.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import app.permission.PermissionListener;
import app.permission.PermissionResultCallback;

/**
 * One permission request: FZPermissionActivity asks the system for the permissions and reports
 * each item to the granted callback and the overall result to both callbacks.
 */
public class FZPermission {

    /**
     * The request FZPermissionActivity works on; callbacks cannot travel in the intent.
     */
    public static FZPermission current;

    public Context context;
    public String tipMsg;
    public List<FZPermissionItem> permissions = new ArrayList<>();
    public PermissionResultCallback grantedCallback;
    public PermissionListener finishCallback;

    public void request() {
        // Set before startActivity so that the activity's onCreate finds it.
        current = this;
        Intent intent = new Intent(context, FZPermissionActivity.class);
        // Starting an Activity from a non-Activity context, such as the application, needs
        // FLAG_ACTIVITY_NEW_TASK on Android.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static class Builder {
        public FZPermission permission = new FZPermission();

        public Builder(Context context) {
            permission.context = context;
        }

        public Builder setTipMsg(String tipMsg) {
            permission.tipMsg = tipMsg;
            return this;
        }

        public Builder addPermissions(List<FZPermissionItem> items) {
            // Appends, so repeated calls add up and duplicate items are kept.
            permission.permissions.addAll(items);
            return this;
        }

        public Builder setGrantedCallback(PermissionResultCallback callback) {
            permission.grantedCallback = callback;
            return this;
        }

        public Builder setFinishCallback(PermissionListener callback) {
            permission.finishCallback = callback;
            return this;
        }

        /**
         * Returns the same object every time, so building twice yields one shared request.
         */
        public FZPermission build() {
            return permission;
        }
    }
}

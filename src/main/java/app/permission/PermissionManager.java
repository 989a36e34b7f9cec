/*
 * Works out which requested runtime permissions are still missing and hands only those to an
 * FZPermission request, with a prompt built from their tips. On devices below Android 6.0, or for
 * a null or empty list, it reports success at once. When a request starts, per-item results go to
 * a logging callback and the caller's listener gets the final outcome. The boolean result tells
 * whether a request was started.
 */
package app.permission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import androidx.annotation.NonNull;

import com.fz.lib.permission.FZPermission;
import com.fz.lib.permission.FZPermissionItem;

import java.util.ArrayList;
import java.util.List;

public class PermissionManager {

    public boolean active = false;
    public static PermissionManager instance;

    public static boolean isActive(PermissionManager manager) {
        return manager.active;
    }

    public static PermissionManager getInstance() {
        if (instance == null){
            synchronized(PermissionManager.class){
                instance = new PermissionManager();
            }
        }
        return instance;
    }

    public boolean requestPermissions(Context activity, List<FZPermissionItem> permissionItems, @NonNull PermissionListener callback) {
        // Runtime permission checks exist only from API 23 (M). Earlier releases grant everything
        // at install, so they take the else branch.
        if (!isListEmpty(permissionItems) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<FZPermissionItem> applyList = new ArrayList<>();
            PermissionResultCallback permissionResultCallback = createCallback();

            for (final FZPermissionItem permissionItem : permissionItems) {
                String permission = permissionItem.getPermissionValue();
                // Keeps only items not yet granted. For example, if camera and audio are requested
                // and camera is already held, only audio is asked for.
                if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    applyList.add(permissionItem);
                }
            }

            // Everything is already granted, so the listener is called synchronously and false
            // tells the caller that no dialog appears.
            if (isListEmpty(applyList)) {
                callback.onGranted();
                return false;
            }

            // 构建触发申请操作
            FZPermission fzPermission = new FZPermission.Builder(activity).setTipMsg(PermissionTextUtils.buildTipMessage(applyList))
                    .addPermissions(applyList)
                    .setGrantedCallback(permissionResultCallback)
                    .setFinishCallback(callback)
                    .build();

            fzPermission.request();
            return true;
        } else {
            callback.onGranted();
            return false;
        }
    }

    public final PermissionResultCallback createCallback() {
        return new LoggingPermissionCallback(this);
    }

    public final boolean isListEmpty(List list){
        // A null list counts as empty, so callers need no separate null check.
        return (list == null || list.size() == 0);
    }
}

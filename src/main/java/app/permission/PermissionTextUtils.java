/*
 * Text helpers for permission prompts. They join item tips into one dialog message and map Android
 * permission names to Chinese descriptions and short labels.
 */
package app.permission;

import android.Manifest;
import android.text.TextUtils;

import com.fz.lib.permission.FZPermissionItem;

import java.util.List;

public final class PermissionTextUtils {

    //构建拼接的权限提示描述
    public static String buildTipMessage(List<FZPermissionItem> permissionItems) {
        StringBuilder message = new StringBuilder("");
        for (int i = 0; i < permissionItems.size(); i++) {
            // A newline goes only before items after the first. Tips A, B, C give "A\nB\nC", with
            // no leading or trailing break. An empty list yields an empty string.
            String tip = i == 0 ? "" : "\n";
            // A null tip is appended as the text "null" by string concatenation.
            tip = tip + permissionItems.get(i).getPermissionTip();
            message.append(tip);
        }
        return message.toString();
    }

    public static String getPermissionDescription(String permission){

        // Null or empty input returns early, so the equals calls below never run on null.
        if (TextUtils.isEmpty(permission)) {
            return "";
        }

        // Matches are exact string comparisons. Any permission not listed falls through to an
        // empty string.
        if (permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            return "文件访问权限，允许后用于缓存音视频、选择图片等";
        } else if (permission.equals(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            return "文件读写权限，允许后用于缓存音视频、选择图片等";
        } else if (permission.equals(Manifest.permission.READ_CONTACTS)) {
            return "读取通讯录，为您找出通讯录中的星光好友";
        } else if (permission.equals(Manifest.permission.READ_PHONE_STATE)) {
            return "获取手机号码、IMEI、IMSI";
        } else if (permission.equals(Manifest.permission.RECORD_AUDIO)) {
            return "录音权限，允许后方可配音";
        } else if (permission.equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
            return "定位权限，允许后用于群组推荐、区域排名";
        } else if (permission.equals(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            // Fine and coarse location share the same description.
            return "定位权限，允许后用于群组推荐、区域排名";
        } else if (permission.equals(Manifest.permission.CAMERA)) {
            return "相机权限，允许后用于拍照/录像";
        }
        return "";
    }
    /**
     * Same mapping as getPermissionDescription but with short labels. Both storage permissions
     * share one label, as do both location permissions.
     */
    public static String getPermissionLabel(String permission){

        if (TextUtils.isEmpty(permission)) {
            return "";
        }

        // Starts empty, so an unmatched permission returns an empty label.
        String label = "";
        if (permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            label = "文件访问权限";
        } else if (permission.equals(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            label = "文件访问权限";
        } else if (permission.equals(Manifest.permission.READ_CONTACTS)) {
            label = "读取通讯录";
        } else if (permission.equals(Manifest.permission.READ_PHONE_STATE)) {
            label = "获取手机号码、IMEI、IMSI";
        } else if (permission.equals(Manifest.permission.RECORD_AUDIO)) {
            label = "录音权限";
        } else if (permission.equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
            label = "定位权限";
        } else if (permission.equals(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            label = "定位权限";
        } else if (permission.equals(Manifest.permission.CAMERA)) {
            label = "相机权限";
        }
        return label;
    }

}

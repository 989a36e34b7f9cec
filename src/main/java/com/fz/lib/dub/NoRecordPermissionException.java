package com.fz.lib.dub;

/**
 * Checked exception whose message is always one fixed text about recording permission.
 */
public class NoRecordPermissionException extends Exception {
    @Override
    public String getMessage() {
        return "录音初始化失败，请检查录音权限";
    }
}

package app.permission;

/**
 * 权限申请回调，用户选择结果
 */
public interface PermissionListener {


    // 当所有权限拥有权限
    void onGranted();
    // 请求发生错误
    void onFailed();
}

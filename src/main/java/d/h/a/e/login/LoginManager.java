/*
 * Serves as a shared entry point that keeps one LoginConfig and at most one active platform. init
 * only stores the config; loginWithType then detaches the previous platform, creates the one
 * matching the type, initializes it with the stored config and starts its login, so init must be
 * called first for the platform to get a config. Activity results and detach are forwarded to
 * whichever platform is current.
 */
package d.h.a.e.login;

import android.content.Context;
import android.content.Intent;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import com.fz.lib.loginshare.login.WeiboLogin;

@SuppressWarnings("unused")
public class LoginManager implements LoginPlatform {
    public static LoginManager instance;

    public LoginConfig config;
    public LoginPlatform platform;

    public static LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    public LoginConfig getConfig() {
        return config;
    }
    
    @Override
    public void init(@NonNull Context context, @NonNull LoginConfig config) {
        this.config = config;
    }

    @Override
    public void login(@NonNull LoginCallback callback) {
        // Plain login has no platform to choose, so callers must use loginWithType instead.
        throw new IllegalArgumentException("user login with type");
    }

    @Override
    public void detach() {
        LoginPlatform current = platform;
        if (current != null) {
            current.detach();
        }
        platform = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LoginPlatform current = platform;
        if (current != null) {
            current.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void loginWithType(Context context, @IntRange(from = 1, to = 3) int type, LoginCallback callback) {
        // The previous platform is detached before a new one replaces it, so its Tencent resources
        // are released or its WeChat receiver is unregistered.
        LoginPlatform current = platform;
        if (current != null) {
            current.detach();
        }
        // 1 = QQ, 2 = WeChat, 3 = Weibo
        switch (type) {
            case 1:
                platform = new QqLogin();
                break;
            case 2:
                platform = new WechatLogin();
                break;
            case 3:
                platform = new WeiboLogin();
                break;
        }
        current = platform;
        if (current == null) {
            throw new IllegalArgumentException("invalid type");
        }
        // Init and login run back to back on the new platform; QQ additionally requires the
        // context to be an Activity.
        current.init(context, config);
        current.login(callback);
    }
}

/*
 * Holds one cached common configuration. setCallback either answers at once from the cache, or
 * calls onStart and starts a request whose CommonConfigCallback fills the cache and notifies
 * whichever listener is registered when the reply arrives. A request is started on every
 * setCallback call made while the cache is still empty. The static accessors let that callback
 * read and write the manager's fields.
 */
package app.audio;

import com.welvonor.secondstudy.common.SSCommonConfigBean;

import app.net.api.ApiRepository;
import app.net.api.support.RxUtils;

public class CommonConfigManager {

    public io.reactivex.disposables.CompositeDisposable requests = new io.reactivex.disposables.CompositeDisposable();
    public SSCommonConfigBean config;
    /**
     * Only one listener is kept, and a later setCallback replaces it, so a pending response
     * reaches the newest listener.
     */
    public CommonConfigListener callback;

    public interface CommonConfigListener {
        void onStart();

        void onResult(SSCommonConfigBean config, String errorMsg);
    }

    public SSCommonConfigBean getConfig() {
        return config;
    }

    public static CommonConfigManager instance;

    public static CommonConfigManager getInstance() {
        if (instance == null) {
            instance = new CommonConfigManager();
        }
        return instance;
    }

    public void setCallback(CommonConfigListener callback) {
        this.callback = callback;
        if (this.config != null) {
            if (this.callback != null) {
                this.callback.onResult(this.config, null);
            }
        } else {
            if (this.callback != null) {
                this.callback.onStart();
            }
            ApiRepository api = new ApiRepository();
            requests.add(RxUtils.subscribe3(api.getConfig(), new CommonConfigCallback(this)));
        }
    }

    public static SSCommonConfigBean getConfig(CommonConfigManager manager) {
        return manager.config;
    }

    public static CommonConfigListener getCallback(CommonConfigManager manager) {
        return manager.callback;
    }

    public static SSCommonConfigBean setConfig(CommonConfigManager manager, SSCommonConfigBean config) {
        manager.config = config;
        return config;
    }
}

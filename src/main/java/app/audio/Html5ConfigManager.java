/*
 * Serves an SSHtml5UrlBean from a lazily created singleton without making any request. loadConfig
 * creates a default-constructed bean on first use, then hands that same object to the listener on
 * each call with a null error.
 */
package app.audio;

import com.welvonor.secondstudy.common.SSHtml5UrlBean;

public class Html5ConfigManager {

    public io.reactivex.disposables.CompositeDisposable requests = new io.reactivex.disposables.CompositeDisposable();
    public SSHtml5UrlBean config;
    public Html5ConfigListener callback;

    public interface Html5ConfigListener {
        void onResult(SSHtml5UrlBean config, String errorMsg);
    }

    public static Html5ConfigManager instance;

    public static Html5ConfigManager getInstance() {
        if (instance == null) {
            instance = new Html5ConfigManager();
        }
        return instance;
    }

    public void loadConfig(Html5ConfigListener callback) {
        this.callback = callback;
        if (this.config == null) {
            this.config = new SSHtml5UrlBean();
        }
        if (this.config != null && this.callback != null) {
            this.callback.onResult(this.config, null);
        }
    }
}

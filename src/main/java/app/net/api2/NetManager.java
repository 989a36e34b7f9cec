/*
 * Holds process-wide network state in a lazily created singleton: the Context used for toasts and
 * certificate loading, and the listener told about unauthorized responses. setContext must run
 * before any toast or SSL client creation.
 */
package app.net.api2;

import android.content.Context;

/**
 * 网络请求初始化
 */
public class NetManager {

    /**
     * 全局网络回调
     */
    public interface UnauthorizedListener {
        void onUnauthorized();
    }

    public UnauthorizedListener listener;

    public static NetManager instance;

    public static NetManager getInstance(){
        if(instance==null){
            instance=new NetManager();
        }
        return instance;
    }

    public Context context;

    public void setContext(Context context) {
        this.context = context;
    }

    public UnauthorizedListener getListener() {
        return listener;
    }

    public void setListener(UnauthorizedListener listener) {
        this.listener = listener;
    }

    public Context getContext(){
        return context;
    }
}

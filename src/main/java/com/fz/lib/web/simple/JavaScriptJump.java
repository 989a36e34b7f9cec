/*
 * Exposes a JavaScript bridge to a WebView: subclasses handle jsCallback with a URL, and back()
 * closes the host Activity.
 */
package com.fz.lib.web.simple;

import android.app.Activity;
import android.content.Context;
import android.webkit.JavascriptInterface;

public abstract class JavaScriptJump {
    public Context context;

    public JavaScriptJump(Context context) {
        this.context = context;
    }

    @JavascriptInterface
    public abstract void jsCallback(String url);

    @JavascriptInterface
    public void back(){
        // A context that is not an Activity makes back() do nothing.
        if(context!=null && context instanceof Activity){
            Activity activity = (Activity) context;
            activity.finish();
        }
    }
}

package app.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;

/**
 * Starts activities for a result and hands each result to the listener given for its request
 * code, once; the host activity forwards its onActivityResult here.
 */
public class ActivityResultHelper {
    public final Activity activity;
    public SparseArray<ActivityResultListener> listeners = new SparseArray<>();

    public ActivityResultHelper(Activity activity) {
        this.activity = activity;
    }

    public void startForResult(Intent intent, int requestCode, ActivityResultListener listener) {
        // A second start with the same request code replaces the earlier listener, so only the
        // newest listener gets the result.
        listeners.put(requestCode, listener);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Results for request codes without a listener are ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ActivityResultListener listener = listeners.get(requestCode);
        if (listener != null) {
            // The listener is removed before the call, so it can start again with the same code,
            // and a repeated result is not delivered twice.
            listeners.remove(requestCode);
            listener.onActivityResult(requestCode, resultCode, data);
        }
    }

    public interface ActivityResultListener {
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }
}

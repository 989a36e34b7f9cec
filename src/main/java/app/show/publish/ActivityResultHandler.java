/*
 * Closes the show fragment's activity when the share screen returns.
 */
package app.show.publish;

import android.content.Intent;

import com.welvonor.secondstudy.business.show.SSShowfragment;

import app.ui.activity.ActivityResultHelper;

public class ActivityResultHandler implements ActivityResultHelper.ActivityResultListener {
    public final ShowFragmentShareObserver observer;

    public ActivityResultHandler(ShowFragmentShareObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onActivityResult(int resultCode, int result, Intent data) {
        // The first argument is compared with 100, the value ShowFragmentShareObserver passes when
        // it starts the share screen. Any other value leaves the activity open.
        if (resultCode == 100) {
            observer.fragment.activity.finish();
        }
    }
}

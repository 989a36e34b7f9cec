package app.main.support;

import com.welvonor.secondstudy.business.main.SSMainActivity;

import app.permission.PermissionListener;

/**
 * Result of the storage request made at start. Once granted, the home feed's pages built before
 * the answer load their subtitles; a refusal changes nothing, so subtitle downloads keep failing
 * their storage check.
 */
public class MainPermissionListener implements PermissionListener {

    public final SSMainActivity activity;

    public MainPermissionListener(SSMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        // Assumes homeFragment is already set when the answer arrives.
        activity.homeFragment.loadSubtitles();
    }

    /**
     * Left empty: nothing is retried or shown on refusal.
     */
    @Override
    public void onFailed() {

    }
}

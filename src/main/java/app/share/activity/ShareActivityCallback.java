/*
 * Handles the three outcomes of a platform share started from the share activity. Each one first
 * detaches the ShareManager singleton. Failure and cancel only show a toast. Success marks the
 * course or works as shared, starts a dub check and finishes the activity with RESULT_OK.
 */
package app.share.activity;

import android.app.Activity;
import android.widget.Toast;

import com.welvonor.secondstudy.R;
import com.welvonor.secondstudy.business.share.SSShareActivity;

import app.audio.DubManager;
import app.share.platform.ShareCallback;
import app.share.platform.ShareManager;

public class ShareActivityCallback implements ShareCallback {
    public final SSShareActivity activity;

    public ShareActivityCallback(SSShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFail(String platform, String msg) {
        ShareManager.getInstance().detach();
        Toast.makeText(activity.activity, R.string.share_fail, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCancel() {
        ShareManager.getInstance().detach();
        Toast.makeText(activity.activity, R.string.share_cancel, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess() {
        ShareManager.getInstance().detach();
        if (activity.share.isCourse) {
            // The id is turned into a String by concatenating it with the empty string, because
            // both mark methods take a String key.
            DubManager.getInstance().markCourseShared("" + activity.share.id);
        } else {
            DubManager.getInstance().markWorksShared("" + activity.share.id);
        }
        // The check's answer goes to ShareScoreCallback. The activity is finished right after this
        // call, without waiting for that answer.
        DubManager.getInstance().checkDub(2, new ShareScoreCallback(this));
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}

/*
 * Receives the end of the share-picture pipeline and opens the share screen with the fragment's
 * share info, for a result. If the pipeline fails, or opening the screen throws, the fragment's
 * activity is finished instead.
 */
package app.show.publish;

import android.content.Intent;

import com.welvonor.secondstudy.business.share.SSShareActivity;
import com.welvonor.secondstudy.business.show.SSShowfragment;
import com.welvonor.secondstudy.common.mvp.activity.SSBaseActivity;

import io.reactivex.SingleObserver;

public class ShowFragmentShareObserver implements SingleObserver<Boolean> {
    public final SSShowfragment fragment;

    public ShowFragmentShareObserver(SSShowfragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        // The subscription joins the fragment's disposables, so it can be disposed together with
        // the fragment's other work.
        fragment.disposables.add(d);
    }

    @Override
    public void onSuccess(Boolean success) {
        fragment.sharePicVH.hide();
        try {
            // The cast and buildShareInfo are inside the try block, so an activity that is not an
            // SSBaseActivity also ends in finish().
            SSBaseActivity activity = (SSBaseActivity) fragment.activity;
            Intent share = SSShareActivity.createIntent(fragment.activity, fragment.buildShareInfo());
            // Must match the 100 that ActivityResultHandler checks.
            int requestCode = 100;
            activity.startIntentForResult(share, requestCode,
                    new ActivityResultHandler(this));
        } catch (Exception e) {
            fragment.activity.finish();
        }
    }

    @Override
    public void onError(Throwable e) {
        fragment.activity.finish();
    }
}

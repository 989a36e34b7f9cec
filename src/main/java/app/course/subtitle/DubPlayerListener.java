/*
 * Player callback that fades out the fragment's cover once the player reports CODE_READY. Other
 * states, progress updates and error messages cause no action here.
 */
package app.course.subtitle;

import app.video.player.PlaybackCode;
import app.video.player.PlayerCallback;

import com.welvonor.secondstudy.business.dub.SSDubbingFragment;

public class DubPlayerListener implements PlayerCallback {
    public final SSDubbingFragment fragment;

    public DubPlayerListener(SSDubbingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onState(int state) {
        if (state == PlaybackCode.CODE_READY) {
            this.fragment.fadeCover();
        }

    }

    @Override
    public void onProgress(int position, int duration) {

    }

    @Override
    public void onError(String message) {

    }
}

/*
 * Receives state, progress and error callbacks from the video player for the show fragment. No
 * callback changes any state.
 */
package app.show.publish;

import com.welvonor.secondstudy.business.show.SSShowfragment;

import app.video.player.PlaybackCode;
import app.video.player.PlayerCallback;

public class ShowFragmentCallback implements PlayerCallback {
    public final SSShowfragment fragment;

    public ShowFragmentCallback(SSShowfragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onState(int state) {
        if (state == PlaybackCode.CODE_READY) {
        }
    }

    @Override
    public void onProgress(int currentPosition, int totalDuration) {

    }

    @Override
    public void onError(String error) {

    }
}

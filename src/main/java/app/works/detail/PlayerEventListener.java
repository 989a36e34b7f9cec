/*
 * Reacts to the fragment's video player. State changes stop playback on a page that is no longer
 * current and decide autoplay once the player is ready, and each progress update shows the
 * subtitle line for the current time.
 */
package app.works.detail;

import com.welvonor.secondstudy.business.works.detail.SSWorksFragment;

import app.core.AppComponent;
import app.audio.DubManager;
import app.video.player.PlaybackCode;
import app.video.player.PlayerCallback;

public class PlayerEventListener implements PlayerCallback {

  public final SSWorksFragment fragment;

  public PlayerEventListener(SSWorksFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onState(int state) {
    if (state == 3) {
      // stop playing when this page is no longer the current one
      if (fragment.playbackState != null && SSWorksFragment.getPositionView(fragment).getPosition()
          != fragment.playbackState.getIndex()) {
        fragment.playerView.getPlayer().setPlayWhenReady(false);
      }
    }
    if (state == PlaybackCode.CODE_READY) {
      // Once the player is ready, course extras are requested for the works id, which is turned
      // into a string by joining it with "".
      DubManager.getInstance().requestCourseExtra("" + SSWorksFragment.getIdView(fragment).getWorks().getId());
      // Playback starts only when the view reports autoplay and the user is logged in; otherwise
      // the ready player is paused. onVideoReady runs in both cases.
      if (SSWorksFragment.getAutoPlayView(fragment).isAutoPlay()
          && AppComponent.getInstance().isLoggedIn()) {
        fragment.playerView.start();
      } else {
        fragment.playerView.pause();
      }
      fragment.onVideoReady();
    }
  }

  @Override public void onProgress(int duration, int progress) {
    // Each progress tick rebinds the subtitle view with the line that the srt view finds for that
    // progress value.
    fragment.subtitleView.bind(SSWorksFragment.getSrtView(fragment).findSrt(progress), 0);
  }

  @Override public void onError(String msg) {
  }
}

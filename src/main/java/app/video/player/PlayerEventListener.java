/*
 * Maps ExoPlayer state changes and errors onto the view's PlayerCallback and drives the view's
 * controls. A state change first reports a code, then acts on playWhenReady: it hides the control
 * bar, cover and play icon and posts a progress update, or it cancels the progress task. A playing
 * flag on the view, read and written through SSBaseVideoView's static helpers, makes only the
 * first ready state report CODE_READY.
 */
package app.video.player;

import android.view.View;

import com.welvonor.secondstudy.common.view.media.SSBaseVideoView;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;

/**
 * <pre>
 * 播放器事件监听器
 * </pre>
 */
public class PlayerEventListener implements Player.Listener {

    public final SSBaseVideoView view;

    public PlayerEventListener(SSBaseVideoView view) {
        this.view = view;
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // 4: 播放完毕, 2: 缓冲中, 3: 准备完毕
        if (playbackState == 4) {
            if(view.config.listener != null) {
                view.config.listener.onState(PlaybackCode.CODE_ENDED);
            }
        } else if(playbackState == 2) {
            if(view.config.listener != null) {
                view.config.listener.onState(PlaybackCode.CODE_BUFFERING);
            }
        } else if(playbackState == 3) {
            // Example: the first ready state sets playing and reports 302 (CODE_READY); later
            // ready states, with playing still true, report the raw 3. The flag is set only when a
            // callback exists.
            if(!SSBaseVideoView.isPlaying(view) && view.config.listener != null) {
                SSBaseVideoView.setPlaying(view, true);
                view.config.listener.onState(PlaybackCode.CODE_READY);
            } else if(view.config.listener != null) {
                view.config.listener.onState(playbackState);
            }
        }

        // Runs for every state, including ended, whatever code was reported above.
        if (playWhenReady) {
            view.hideControlBar();
            view.hideCover();
            SSBaseVideoView.getPlayIcon(view).setVisibility(View.GONE);
            view.postProgressUpdate(50);
        } else {
            view.cancelProgressTask();
        }
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        if(view.config.listener != null) {
            // The text joins the error message and the ExoPlaybackException type after a fixed
            // prefix.
            view.config.listener.onError("播放出错:" + error.getMessage() + ":" + ((ExoPlaybackException) error).type);
        }
    }

    /**
     * The remaining overrides are empty, so they add no behaviour here.
     */
    @Override
    public void onTracksChanged(Tracks tracks) {
    }

    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    @Override
    public void onLoadingChanged(boolean value) {
    }

    @Override
    public void onPositionDiscontinuity(int value) {
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean value) {
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
    }

}

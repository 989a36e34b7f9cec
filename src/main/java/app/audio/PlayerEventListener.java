/*
 * Bridges ExoPlayer state events to the listener held by an AudioPlayer. The ended state reports
 * completion, buffering reports a stop, the ready state reports a start, and a playback error
 * passes its message. player.listener is read on every event, so a listener set or cleared later
 * takes effect at once. A null listener makes each event a no-op.
 */
package app.audio;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;

public class PlayerEventListener implements Player.Listener {
    public final AudioPlayer player;

    public PlayerEventListener(AudioPlayer player) {
        this.player = player;
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        if (playbackState == 4) {//ended
            if (player.listener != null) {
                player.listener.onCompleted();
            }
        } else {
            if (playbackState == 2) {//buffering
                if (player.listener != null) {
                    player.listener.onStop();
                }
            } else {
                if (playbackState == 3) {//start
                    if (player.listener != null) {
                        player.listener.onStart();
                    }
                }
            }
        }
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        if (player.listener != null) {
            player.listener.onError(error.getMessage());
        }
    }

    /**
     * The remaining callbacks are empty, keeping default handling.
     */
    @Override
    public void onTracksChanged(Tracks tracks) {
    }

    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }
}

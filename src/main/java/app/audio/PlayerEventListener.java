package app.audio;

import android.support.annotation.Nullable;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.source.TrackGroupArray;

import d.i.a.a.K;
import d.i.a.a.w;
import d.i.a.a.y;
import d.i.a.a.z;

/**
 * ExoPlayer event listener that maps playback states onto the player's listener.
 */
public class PlayerEventListener implements y.b_2 {
    public final AudioPlayer player;

    public PlayerEventListener(AudioPlayer player) {
        this.player = player;
    }

    /**
     * Only states 2, 3 and 4 are forwarded; others, and playWhenReady, are ignored.
     */
    @Override
    public void a(boolean playWhenReady, int playbackState) {
        if (playbackState == 4) {//ended
            if (player.listener != null) {
                player.listener.onCompleted();
            }
        } else {
            // Buffering is reported as a stop, so onStop can mean a stall as well as an end.
            if (playbackState == 2) {//buffering
                if (player.listener != null) {
                    player.listener.onStop();
                }
            } else {
                // State 3 fires on every return to ready, including after buffering, so onStart
                // may repeat.
                if (playbackState == 3) {//start
                    if (player.listener != null) {
                        player.listener.onStart();
                    }
                }
            }
        }
    }

    @Override
    public void a(ExoPlaybackException error) {
        // Only the message of the error reaches the listener.
        if (player.listener != null) {
            player.listener.onError(error.getMessage());
        }
    }

    /**
     * The remaining callbacks delegate to z, keeping default handling.
     */
    @Override
    public void a() {
        z.a(this);
    }

    @Override
    public void a(TrackGroupArray trackGroups, d.i.a.a.l.i_2 trackSelections) {
        z.a(this, trackGroups, trackSelections);
    }

    @Override
    public void a(K timeline, @Nullable Object manifest, int reason) {
        z.a(this, timeline, manifest, reason);
    }

    @Override
    public void a(boolean isLoading) {
        z.a(this, isLoading);
    }

    @Override
    public void b(int repeatMode) {
        z.a(this, repeatMode);
    }

    @Override
    public void b(boolean shuffleModeEnabled) {
        z.b(this, shuffleModeEnabled);
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
        z.b(this, repeatMode);
    }

    @Override
    public void a(w playbackParameters) {
        z.a(this, playbackParameters);
    }
}

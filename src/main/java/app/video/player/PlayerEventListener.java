package app.video.player;

import android.support.annotation.Nullable;
import android.view.View;

import com.welvonor.secondstudy.common.view.media.SSBaseVideoView;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.source.TrackGroupArray;

import d.i.a.a.K;
import d.i.a.a.l.i_2;
import d.i.a.a.w;
import d.i.a.a.y;
import d.i.a.a.z;

/**
 * <pre>
 * 播放器事件监听器
 * </pre>
 */
public class PlayerEventListener implements y.b_2 {

    public final SSBaseVideoView view;

    public PlayerEventListener(SSBaseVideoView view) {
        this.view = view;
    }

    @Override
    public void a(boolean playWhenReady, int playbackState) {
        // 4: 播放完毕, 2: 缓冲中, 3: 准备完毕
        if (playbackState == 4) {
            if(view.config.callback != null) {
                view.config.callback.onState(PlaybackCode.CODE_ENDED);
            }
        } else if(playbackState == 2) {
            if(view.config.callback != null) {
                view.config.callback.onState(PlaybackCode.CODE_BUFFERING);
            }
        } else if(playbackState == 3) {
            // CODE_READY is sent only on the first ready after the playing flag was cleared, and
            // that flag is then set. Later ready states pass the raw value 3 to the callback
            // instead.
            if(!SSBaseVideoView.isPlaying(view) && view.config.callback != null) {
                SSBaseVideoView.setPlaying(view, true);
                view.config.callback.onState(PlaybackCode.CODE_READY);
            } else if(view.config.callback != null) {
                view.config.callback.onState(playbackState);
            }
        }

        // This runs for every state change, including ones with no callback set. While
        // playWhenReady is true, the controls, cover and play icon stay hidden and progress
        // updates are posted with 50.
        if (playWhenReady) {
            view.hideControlBar();
            view.hideCover();
            SSBaseVideoView.getPlayIcon(view).setVisibility(View.GONE);
            view.postProgressUpdate(50);
        } else {
            // When playWhenReady is false, the progress task is cancelled so no more progress is
            // reported while not set to play.
            view.cancelProgressTask();
        }
    }

    @Override
    public void a(ExoPlaybackException error) {
        // The message joins a fixed prefix, the exception message (which may print as "null") and
        // the error type.
        if(view.config.callback != null) {
            view.config.callback.onError("播放出错:" + error.getMessage() + ":" + error.type);
        }
    }

    /**
     * The remaining overrides only forward to the static helpers on z with this listener as the
     * first argument, so they add no behaviour here.
     */
    @Override
    public void a() {
        z.a(this);
    }

    @Override
    public void a(TrackGroupArray trackGroups, i_2 trackSelections) {
        z.a(this, trackGroups, trackSelections);
    }

    @Override
    public void a(K timeline, @Nullable Object manifest, int reason) {
        z.a(this, timeline, manifest, reason);
    }

    @Override
    public void a(w playbackParameters) {
        z.a(this, playbackParameters);
    }

    @Override
    public void a(boolean value) {
        z.a(this, value);
    }

    @Override
    public void b(int value) {
        z.a(this, value);
    }

    @Override
    public void b(boolean value) {
        z.b(this, value);
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
        z.b(this, repeatMode);
    }

}

package app.video.player;

import android.support.annotation.Nullable;
import android.view.Surface;

import com.welvonor.secondstudy.common.view.media.SSBaseVideoView;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroupArray;

import d.i.a.a.a.b_2;
import d.i.a.a.a.c_2;
import d.i.a.a.a.c_2.a_2;
import d.i.a.a.c.e_2;
import d.i.a.a.j.x;
import d.i.a.a.l.i_2;
import d.i.a.a.w;

import java.io.IOException;

/**
 * <pre>
 * 播放器事件监听器
 * </pre>
 */
public class AnalyticsEventListener implements c_2 {

    public final SSBaseVideoView view;

    /**
     * The view is only used to reach its config callback, so a callback set later on the view is
     * still seen.
     */
    public AnalyticsEventListener(SSBaseVideoView view) {
        this.view = view;
    }

    /**
     * Only i reports anything to the callback, as CODE_ENDED. Any other event sent here also
     * reaches the callback as "ended", so change this mapping together with PlayerEventListener.
     */
    @Override
    public void i(a_2 eventTime) {
        if(view.config.callback != null) {
            view.config.callback.onState(PlaybackCode.CODE_ENDED);
        }
    }

    /**
     * The overrides from here on forward to the static helpers on b_2 with this listener and the
     * same arguments. The helper letter does not always match the method name (for example, b
     * forwards to f), so keep each pairing as written.
     */
    @Override
    public void a(a_2 eventTime) {
        b_2.b(this, eventTime);
    }

    @Override
    public void a(a_2 eventTime, float value) {
        b_2.a(this, eventTime, value);
    }

    @Override
    public void a(a_2 eventTime, int value) {
        b_2.d(this, eventTime, value);
    }

    @Override
    public void a(a_2 eventTime, int first, int second) {
        b_2.a(this, eventTime, first, second);
    }

    @Override
    public void a(a_2 eventTime, int first, int second, int third, float ratio) {
        b_2.a(this, eventTime, first, second, third, ratio);
    }

    @Override
    public void a(a_2 eventTime, int value, long time) {
        b_2.a(this, eventTime, value, time);
    }

    @Override
    public void a(a_2 eventTime, int value, long first, long second) {
        b_2.b(this, eventTime, value, first, second);
    }

    @Override
    public void a(a_2 eventTime, int type, Format format) {
        b_2.a(this, eventTime, type, format);
    }

    @Override
    public void a(a_2 eventTime, int type, e_2 counters) {
        b_2.b(this, eventTime, type, counters);
    }

    @Override
    public void a(a_2 eventTime, int type, String name, long time) {
        b_2.a(this, eventTime, type, name, time);
    }

    /**
     * The surface event is left empty, so it is neither forwarded to b_2 nor reported to the
     * callback.
     */
    @Override
    public void a(a_2 eventTime, @Nullable Surface surface) {

    }

    @Override
    public void a(a_2 eventTime, ExoPlaybackException error) {
        b_2.a(this, eventTime, error);
    }

    @Override
    public void a(a_2 eventTime, Metadata metadata) {
        b_2.a(this, eventTime, metadata);
    }

    @Override
    public void a(a_2 eventTime, TrackGroupArray trackGroups, i_2 trackSelections) {
        b_2.a(this, eventTime, trackGroups, trackSelections);
    }

    @Override
    public void a(a_2 eventTime, x.b_2 loadEventInfo, x.c_2 mediaLoadData) {
        b_2.b(this, eventTime, loadEventInfo, mediaLoadData);
    }

    @Override
    public void a(a_2 eventTime, x.b_2 loadEventInfo, x.c_2 mediaLoadData, IOException error, boolean wasCanceled) {
        b_2.a(this, eventTime, loadEventInfo, mediaLoadData, error, wasCanceled);
    }

    @Override
    public void a(a_2 eventTime, x.c_2 mediaLoadData) {
        b_2.a(this, eventTime, mediaLoadData);
    }

    @Override
    public void a(a_2 eventTime, w playbackParameters) {
        b_2.a(this, eventTime, playbackParameters);
    }

    @Override
    public void a(a_2 eventTime, Exception error) {
        b_2.a(this, eventTime, error);
    }

    @Override
    public void a(a_2 eventTime, boolean value) {
        b_2.a(this, eventTime, value);
    }

    @Override
    public void a(a_2 eventTime, boolean value, int state) {
        b_2.a(this, eventTime, value, state);
    }

    @Override
    public void b(a_2 eventTime) {
        b_2.f(this, eventTime);
    }

    @Override
    public void b(a_2 eventTime, int value) {
        b_2.a(this, eventTime, value);
    }

    @Override
    public void b(a_2 eventTime, int value, long first, long second) {
        b_2.a(this, eventTime, value, first, second);
    }

    @Override
    public void b(a_2 eventTime, int type, e_2 counters) {
        b_2.a(this, eventTime, type, counters);
    }

    @Override
    public void b(a_2 eventTime, x.b_2 loadEventInfo, x.c_2 mediaLoadData) {
        b_2.a(this, eventTime, loadEventInfo, mediaLoadData);
    }

    @Override
    public void b(a_2 eventTime, boolean value) {
        b_2.b(this, eventTime, value);
    }

    @Override
    public void c(a_2 eventTime) {
        b_2.e(this, eventTime);
    }

    @Override
    public void c(a_2 eventTime, int value) {
        b_2.b(this, eventTime, value);
    }

    @Override
    public void c(a_2 eventTime, x.b_2 loadEventInfo, x.c_2 mediaLoadData) {
        b_2.c(this, eventTime, loadEventInfo, mediaLoadData);
    }

    @Override
    public void d(a_2 eventTime) {
        b_2.h(this, eventTime);
    }

    @Override
    public void d(a_2 eventTime, int value) {
        b_2.c(this, eventTime, value);
    }

    @Override
    public void e(a_2 eventTime) {
        b_2.c(this, eventTime);
    }

    @Override
    public void f(a_2 eventTime) {
        b_2.g(this, eventTime);
    }

    @Override
    public void g(a_2 eventTime) {
        b_2.d(this, eventTime);
    }

    @Override
    public void h(a_2 eventTime) {
        b_2.a(this, eventTime);
    }
}

/*
 * Turns ExoPlayer analytics events into PlaybackCode values on the callback held in
 * view.config.listener. The callback is looked up and null-checked at each event, so a view
 * without one drops the event. This listener reports end of playback only. Readiness, buffering
 * and errors come from PlayerEventListener, which works on the same kind of view and the same
 * callback field.
 */
package app.video.player;

import com.welvonor.secondstudy.common.view.media.SSBaseVideoView;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;

import java.io.IOException;

/**
 * <pre>
 * 播放器事件监听器
 * </pre>
 */
public class AnalyticsEventListener implements AnalyticsListener {

    /**
     * The view whose config.listener receives the codes; it is fixed at construction.
     */
    public final SSBaseVideoView view;

    public AnalyticsEventListener(SSBaseVideoView view) {
        this.view = view;
    }

    /**
     * Only onDrmSessionReleased and a pass's end (onPositionDiscontinuity below) report anything to
     * the callback, as CODE_ENDED. Any other event sent here also reaches the callback as "ended",
     * so change this mapping together with PlayerEventListener.
     */
    @Override
    public void onDrmSessionReleased(EventTime eventTime) {
        // Checked on every event; a view with no callback skips the report instead of throwing.
        if(view.config.listener != null) {
            view.config.listener.onState(PlaybackCode.CODE_ENDED);
        }
    }

    /**
     * The overrides from here on are empty but onPositionDiscontinuity, so they keep the default
     * (no-op) handling.
     */
    @Override
    public void onSeekStarted(EventTime eventTime) {
    }

    @Override
    public void onVolumeChanged(EventTime eventTime, float value) {
    }

    @Override
    public void onTimelineChanged(EventTime eventTime, int value) {
    }

    @Override
    public void onSurfaceSizeChanged(EventTime eventTime, int first, int second) {
    }

    /**
     * Size changes are not forwarded, so the callback learns no video dimensions from here.
     */
    @Override
    public void onVideoSizeChanged(EventTime eventTime, int first, int second, int third, float ratio) {
    }

    @Override
    public void onDroppedVideoFrames(EventTime eventTime, int value, long time) {
    }

    @Override
    public void onBandwidthEstimate(EventTime eventTime, int value, long first, long second) {
    }

    @Override
    public void onVideoInputFormatChanged(EventTime eventTime, Format format, DecoderReuseEvaluation decoderReuseEvaluation) {
    }

    @Override
    public void onVideoEnabled(EventTime eventTime, DecoderCounters counters) {
    }

    @Override
    public void onVideoDecoderInitialized(EventTime eventTime, String name, long initializedTimestampMs, long time) {
    }

    /**
     * The first-frame event is left empty, so it is not reported to the callback.
     */
    @Override
    public void onRenderedFirstFrame(EventTime eventTime, Object output, long renderTimeMs) {

    }

    /**
     * Errors are left to PlayerEventListener.onPlayerError, which passes a message to onError.
     */
    @Override
    public void onPlayerError(EventTime eventTime, PlaybackException error) {
    }

    @Override
    public void onMetadata(EventTime eventTime, Metadata metadata) {
    }

    @Override
    public void onTracksChanged(EventTime eventTime, Tracks tracks) {
    }

    /**
     * Load start is not tracked, so the callback sees no loading progress from this listener.
     */
    @Override
    public void onLoadStarted(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
    }

    /**
     * Load failures are not reported to the callback from here.
     */
    @Override
    public void onLoadError(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
    }

    @Override
    public void onDownstreamFormatChanged(EventTime eventTime, MediaLoadData mediaLoadData) {
    }

    @Override
    public void onPlaybackParametersChanged(EventTime eventTime, PlaybackParameters playbackParameters) {
    }

    @Override
    public void onDrmSessionManagerError(EventTime eventTime, Exception error) {
    }

    @Override
    public void onShuffleModeChanged(EventTime eventTime, boolean value) {
    }

    /**
     * State changes are mapped in PlayerEventListener.onPlayerStateChanged, not here.
     */
    @Override
    public void onPlayerStateChanged(EventTime eventTime, boolean value, int state) {
    }

    @Override
    public void onPositionDiscontinuity(EventTime eventTime, int value) {
        // A looping source never reaches the ended state: each pass ends in an automatic transition.
        if (value == Player.DISCONTINUITY_REASON_AUTO_TRANSITION && view.config.listener != null) {
            view.config.listener.onState(PlaybackCode.CODE_ENDED);
        }
    }

    @Override
    public void onAudioUnderrun(EventTime eventTime, int value, long first, long second) {
    }

    @Override
    public void onVideoDisabled(EventTime eventTime, DecoderCounters counters) {
    }

    @Override
    public void onLoadCompleted(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
    }

    @Override
    public void onLoadingChanged(EventTime eventTime, boolean value) {
    }

    @Override
    public void onRepeatModeChanged(EventTime eventTime, int value) {
    }

    @Override
    public void onLoadCanceled(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
    }

    @Override
    public void onAudioSessionIdChanged(EventTime eventTime, int value) {
    }

    /**
     * Acquiring a DRM session reaches no callback, unlike its release.
     */
    @Override
    public void onDrmSessionAcquired(EventTime eventTime) {
    }

    @Override
    public void onDrmKeysLoaded(EventTime eventTime) {
    }

    @Override
    public void onDrmKeysRestored(EventTime eventTime) {
    }
}

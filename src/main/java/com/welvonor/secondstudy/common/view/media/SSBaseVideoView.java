/*
 * Wraps an ExoPlayer with a cover image, a play icon and an optional progress bar, all inflated
 * from a layout and configured through the nested Builder. The constructor creates the player.
 * setVideoUrl then prepares a progressive, optionally looping source, after which start,
 * startFrom, pause and togglePlayPause drive playWhenReady and report states to the Builder's
 * listener. pause records resumePosition for later seeks. stop releases the player and sets it to
 * null, and the player is only created during construction, so later playback calls end in their
 * catch blocks.
 */
package com.welvonor.secondstudy.common.view.media;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.welvonor.secondstudy.R;
import com.welvonor.secondstudy.SSApplication;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import app.video.player.AnalyticsEventListener;
import app.video.player.PlaybackCode;
import app.video.player.PlayerCallback;
import app.video.player.PlayerEventListener;
import image.log.DiskCacheLogger;

import java.util.HashMap;
import java.util.Map;

/**
 * 播放器封装类
 */
public class SSBaseVideoView extends RelativeLayout implements View.OnClickListener {

	//exo
	public SimpleExoPlayer player;
	public PlayerView playerView;
	public MediaSource mediaSource;
	public ImageView thumbView;
	public RelativeLayout playContainer;
	public ImageView playIcon;
	public LinearLayout controlLayout;
	public ProgressBar progressBar;
	/**
	 * Shared settings. release clears the listener inside it, and no state or error callbacks are
	 * sent after that.
	 */
	public Builder config;
	public String currentUrl;
	public boolean playing = false;
	public boolean attached;
	/**
	 * Milliseconds from the player, truncated to int. pause and startFrom write it, and it is read
	 * when starting with autoSeek.
	 */
	public int resumePosition;
	/**
	 * Created only when showProgress is set; otherwise it stays null and progress posting does
	 * nothing.
	 */
	public ProgressRunnable progressTask;

	public static class Builder {

		public PlayerCallback listener;
		public boolean loop;
		public boolean useProxy = true;
		public boolean preload;
		public boolean showProgress = true;

		//根据状态切换图标
		public HashMap<Integer, Integer> imageResources = new HashMap<>();

		public Builder setListener(PlayerCallback listener) {
			this.listener = listener;
			return this;
		}

		public Builder setLoop(boolean loop) {
			this.loop = loop;
			return this;
		}

		public Builder setUseProxy(boolean useProxy){
			this.useProxy = useProxy;
			return this;
		}

		public Builder setShowProgress(boolean showProgress){
			this.showProgress = showProgress;
			return this;
		}

		public Builder setPreload(boolean preload){
			this.preload = preload;
			return this;
		}

		public SSBaseVideoView build(Context context) {
			return new SSBaseVideoView(context,this);
		}
	}

	public SSBaseVideoView(Context context, Builder builder, PlayerEventListener listener) {
		this(context, builder);
	}

	public SSBaseVideoView(Context context, Builder builder) {
		super(context);
		this.config = builder;
		initView();
	}

	public static boolean isPlaying(SSBaseVideoView view) {
		return view.playing;
	}

	public static boolean setPlaying(SSBaseVideoView view, boolean playing) {
		view.playing = playing;
		return playing;
	}

	public static ImageView getPlayIcon(SSBaseVideoView view) {
		return view.playIcon;
	}

	public static ProgressRunnable getProgressTask(SSBaseVideoView view) {
		return view.progressTask;
	}

	public static void updateProgress(SSBaseVideoView view, int progress) {
		view.setProgress(progress);
	}

	private void initView() {
		View playView = LayoutInflater.from(getContext()).inflate(R.layout.view_player, null);
		playerView = playView.findViewById(R.id.player_view);
		playerView.setVisibility(View.VISIBLE);
		//设置关闭播放器控制面板
		playerView.setUseController(false);
		//设置播放器填充满屏
		playerView.setResizeMode(4);
		initPlayer();
		thumbView = playView.findViewById(R.id.cover_view);
		controlLayout = playView.findViewById(R.id.control_layout);
		playIcon = playView.findViewById(R.id.play_icon);
		playContainer = playView.findViewById(R.id.play_container);
		playContainer.setOnClickListener(this);
		progressBar = playView.findViewById(R.id.progress_bar);
		progressBar.setVisibility(config.showProgress ? View.VISIBLE : View.GONE);
		playView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		addView(playView);

		// Only the entry keyed by CODE_PREPARING is applied, as the play icon image; any other
		// keys in the map are ignored here.
		if (config.imageResources.size() > 0) {
			for (Map.Entry<Integer, Integer> entry : config.imageResources.entrySet()) {
				int status = entry.getKey();
				int resId = entry.getValue();
				if (status == PlaybackCode.CODE_PREPARING) {
					playIcon.setImageResource(resId);
				}
			}
		}

		if(config.showProgress){
			progressTask = new ProgressRunnable();
		}

	}

	/**
	 * The listener is cleared last so that stop can still report CODE_PAUSED and CODE_RELEASED
	 * before callbacks end.
	 */
	public void release() {
		playing = false;
		stop();
		cancelProgressTask();
		config.listener = null;
	}

	public void onPause() {
		pause();
	}

	public void onResume() {
		// The first call only sets attached, so the player view is resumed only from the second
		// call onward, and only while this view is visible.
		if (attached && getVisibility() == VISIBLE) {
			if (playerView != null) {
				playerView.onResume();
			}
		} else {
			attached = true;
		}
	}

	public int getCurrentPosition() {
		try {
			// Returns 0 when the call throws, for example once stop has set the player to null.
			return (int) player.getCurrentPosition();
		} catch (Exception e) {
			return 0;
		}
	}

	public int getDuration() {
		try {
			return (int) player.getDuration();
		} catch (Exception e) {
			return 0;
		}
	}

	public SimpleExoPlayer getPlayer() {
		return player;
	}

	/**
	 * The position is captured before pausing so that startFrom or a seeking toggle can return to
	 * it. Any failure is logged and sent to the listener as an error message.
	 */
	public void pause() {
		try {
			resumePosition = getCurrentPosition();
			player.setPlayWhenReady(false);
			playerView.onPause();
			playIcon.setVisibility(VISIBLE);
			if (config.listener != null) {
				config.listener.onState(PlaybackCode.CODE_PAUSED);
			}
		} catch (Exception e) {
			DiskCacheLogger.logTaggedInfo(SSBaseVideoView.class.getSimpleName(),"pause: " + e.getMessage());
			if(config.listener!=null){
				config.listener.onError("播放错误,请重新尝试!");
			}
		}
	}

	public void start() {
		startPlayback(false);
	}

	public void stop() {
		try {
			// Runs pause first so the position is saved and CODE_PAUSED is sent before release.
			// pause catches its own failures, so release still runs afterwards.
			pause();
			player.release();
			player = null;
			if (config.listener != null) {
				config.listener.onState(PlaybackCode.CODE_RELEASED);
			}
		} catch (Exception e) {
			DiskCacheLogger.logTaggedInfo(SSBaseVideoView.class.getSimpleName(),"stop: " + e.getMessage());
		}
	}

	public void cancelProgressTask() {
		if (progressTask != null) {
			removeCallbacks(progressTask);
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.play_container) {
			togglePlayPause(true);
		}
	}

	public void setIsMute(boolean bl) {
		try {
			// Volume 0 mutes and 1 restores full volume. Failures such as a null player are
			// silently ignored.
			player.setVolume(bl ? 0f : 1f);
		} catch (Exception e) {
		}
	}

	public void setSeekBarBottomMargin(int margin) {
		// The cast depends on the progress bar's parent in the inflated layout supplying
		// RelativeLayout params.
		LayoutParams layoutParams = (LayoutParams) progressBar.getLayoutParams();
		layoutParams.bottomMargin = margin;
		progressBar.setLayoutParams(layoutParams);
	}

	public void setSpeed(float f) {
		try {
			PlaybackParameters params = new PlaybackParameters(f);
			player.setPlaybackParameters(params);
		} catch (Exception e) {

		}
	}

	public void hideControlBar() {
		if (controlLayout != null) {
			controlLayout.setVisibility(GONE);
		}
	}

	private void initPlayer() {
		// The guard keeps a second player from being built. Both listeners receive this view so
		// they can act on playback events.
		if (player == null) {
			player = new SimpleExoPlayer.Builder(getContext()).build();
			player.addListener(new PlayerEventListener(this));
			player.addAnalyticsListener(new AnalyticsEventListener(this));
			playerView.setPlayer(player);
		}
	}

	public void hideCover() {
		thumbView.setVisibility(GONE);
	}

	public void setVideoUrl(String url) {
		try {

			// A null or empty URL returns before any state change or callback.
			if (TextUtils.isEmpty(url)) {
				return;
			}
			if (config.listener != null) {
				config.listener.onState(PlaybackCode.CODE_PAUSED);
			}

			setVisibility(VISIBLE);
			requestFocus();

			//判断是否使用代理
			if(config.useProxy){
				currentUrl = toProxyUrl(url);
			}else{
				currentUrl = url;
			}

			DefaultDataSourceFactory dataSourceFactory =
					new DefaultDataSourceFactory(getContext(), getContext().getPackageName() + "");
			mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(Uri.parse(currentUrl)));
			if (config.loop) {
				mediaSource = new LoopingMediaSource(mediaSource);
			}
			// Both flags reset position and state, so the new source plays from its start rather
			// than from where the previous source stopped.
			player.prepare(mediaSource, true, true);
		} catch (Exception e) {

		}
	}

	public void startFrom(int position) {
		resumePosition = position;
		startPlayback(true);
	}

	public void startPlayback(boolean autoSeek) {
		try {
			// Seeks only when asked. A plain start resumes from the player's current position.
			if (autoSeek) {
				player.seekTo(resumePosition);
			}
			player.setPlayWhenReady(true);
			playIcon.setVisibility(GONE);
			if (config.listener != null) {
				config.listener.onState(PlaybackCode.CODE_STARTED);
			}
		} catch (Exception e) {
			DiskCacheLogger.logTaggedInfo(SSBaseVideoView.class.getSimpleName(),"start: " + e.getMessage());
			if(config.listener!=null){
				config.listener.onError("播放错误,请重新尝试!");
			}
		}
	}

	public String toProxyUrl(String url) {
		return SSApplication.getInstance().getProxyUrl(url);
	}

	public void togglePlayPause(boolean autoSeek) {
		try {
			// A true value means playback is already requested, so the call pauses. Otherwise it
			// starts playback and seeks to resumePosition when autoSeek is set.
			if (player.getPlayWhenReady()) {
				pause();
			} else {
				startPlayback(autoSeek);
			}
		} catch (Exception e) {
			DiskCacheLogger.logTaggedInfo(SSBaseVideoView.class.getSimpleName(),"startOrPause-error: " + e.getMessage());
			if(config.listener!=null){
				config.listener.onError("播放错误,请重新尝试!");
			}
		}catch (Throwable t){
			t.printStackTrace();
		}
	}

	public void postProgressUpdate(int delay){
		// Does nothing without a progress task or with showProgress off. Any pending post is
		// removed first, so only one polling chain runs. A positive delay posts after a fixed 50
		// ms; zero or less posts at once.
		if(progressTask!=null && config.showProgress){
			cancelProgressTask();
			if(delay>0){
				postDelayed(progressTask,50);
			}else{
				post(progressTask);
			}
		}
	}

	private class ProgressRunnable implements Runnable {
		@Override
		public void run() {
			try {
				int progress = getCurrentPosition();
				updateProgress(SSBaseVideoView.this,progress);
				// The task reposts itself every 50 ms until cancelProgressTask removes it. If an
				// earlier step throws, the repost is skipped and polling stops.
				postDelayed(progressTask, 50);
				if(config.listener!=null){
					config.listener.onProgress(getDuration(),progress);
				}
			} catch (Exception e) {

			}

		}
	}

	private void setProgress(int progress){
		// With a known duration, the bar's maximum is that duration in milliseconds. Otherwise it
		// is 100000, so position 5000 fills 5% of the bar.
		if(getDuration()>0){
			progressBar.setMax(getDuration());
		}else{
			progressBar.setMax(100000);
		}
		progressBar.setProgress(progress);
	}

	private void setMaxProgress(int maxProgress){
		progressBar.setMax(maxProgress);
	}

}

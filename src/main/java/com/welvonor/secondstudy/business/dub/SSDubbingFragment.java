/*
 * Runs sentence-by-sentence dubbing of a course video. Once the presenter has loaded the course,
 * showResult builds a fresh video view and fills a ViewPager with one SSDubbingSrtVH per subtitle,
 * cached in srtHolders by position. The fragment itself is the Runnable of a replay loop:
 * playCurrentSrt seeks to currentSrt.beginTime and posts run after timeLen milliseconds, and run
 * replays while autoLoop is true; stopVideoTimer removes the pending run and pauses. Holder
 * callbacks drive recording, original-voice playback, grading, translation and the final mix
 * through the presenter, and several of them cancel recording and the loop first. A SoundPool
 * plays a short effect before each dub starts.
 */
package com.welvonor.secondstudy.business.dub;

import android.animation.ObjectAnimator;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.media.SoundPool;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvonor.secondstudy.R;
import com.welvonor.secondstudy.business.course.SSSrt;
import com.welvonor.secondstudy.business.show.SSShowActivity;
import com.welvonor.secondstudy.business.show.SSShowExtra;
import com.welvonor.secondstudy.business.translate.SSTranslateDialog;
import com.welvonor.secondstudy.common.bean.SSCourse;
import com.welvonor.secondstudy.common.mvp.view.SSBaseFragment;
import com.welvonor.secondstudy.common.view.media.SSBaseVideoView;
import com.fz.lib.lib_grade.GradeResult;

import app.course.subtitle.DubCoverAnimListener;
import app.course.subtitle.PermissionRequestRunnable;
import app.course.subtitle.DubbingPresenter;
import app.course.subtitle.DubbingView;
import app.course.subtitle.CompleteCancelListener;
import app.course.subtitle.CompleteConfirmListener;
import app.course.subtitle.DubGradeResultRunnable;
import app.course.subtitle.DubPageChangeListener;
import app.course.subtitle.CancelListener;
import app.course.subtitle.ExitConfirmListener;
import app.course.subtitle.DubPlayRunnable;
import app.course.subtitle.TranslateDismissListener;
import app.course.subtitle.DubPlayerListener;
import app.ui.widget.ToastUtil;
import image.AppImageLoader;
import app.core.AppComponent;
import app.util2.Logger;
import app.util3.StatusBarUtil;

import java.util.HashMap;
import java.util.Map;

//视频配音
public class SSDubbingFragment extends SSBaseFragment<DubbingPresenter> implements
        DubbingView, SSDubbingSrtVH.DubCallback, Runnable {
    @BindView(R.id.layout_tool)
    public RelativeLayout mayoutToolBar;

    @BindView(R.id.tv_page)
    public TextView mTvPage;

    @BindView(R.id.img_cover)
    public ImageView mImgCover;

    @BindView(R.id.layout_content)
    public LinearLayout mLayoutVideoView;
    @BindView(R.id.sv_content)
    public ViewPager mViewPagerSrt;

    @BindView(R.id.im_trans)
    public ImageView mImTrans;
    @BindView(R.id.im_page)
    public ImageView mImPage;

    public SSBaseVideoView videoView;

    public DubbingPagerAdapter pagerAdapter;
    /**
     * Last subtitle count reported by the adapter; getCount updates it whenever the presenter's
     * list size differs.
     */
    public int pageCount;
    public SSTranslateDialog translateDialog;
    /**
     * Keyed by pager position; instantiateItem adds entries and destroyItem removes them, so it
     * holds only the pages the ViewPager currently keeps, up to the current one and 20 on each
     * side.
     */
    public Map<Integer, SSDubbingSrtVH> srtHolders = new HashMap<>();

    public int currentIndex;

    /**
     * The subtitle that playCurrentSrt plays; showResult sets it to the first subtitle.
     */
    public SSSrt currentSrt;
    /**
     * Read by run to decide whether to replay; playCurrentSrt overwrites it with its isReplay
     * argument.
     */
    public boolean autoLoop = true;

    public SoundPool soundPool;
    public int soundId;

    @OnClick({R.id.im_back, R.id.im_next, R.id.im_trans})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.im_back:
                mActivity.onBackPressed();
                break;

            case R.id.im_next:
                // Advances only while a later subtitle exists, so pressing next on the last page
                // does nothing.
                if (hasNextSrt()) {
                    mViewPagerSrt.setCurrentItem(mViewPagerSrt.getCurrentItem() + 1);
                }
                break;

            case R.id.im_trans:
                // Cycles the stored mode 1 to 2 to 3 and back to 1; any other value is stored
                // unchanged. Every cached holder is then updated, so off-screen pages match too.
                int mode = AppComponent.getInstance().getMode();
                if (1 == mode) {
                    mode = 2;
                } else if (2 == mode) {
                    mode = 3;
                } else if (3 == mode) {
                    mode = 1;
                }
                AppComponent.getInstance().setMode(mode);
                setTransIcon(mode);
                for (SSDubbingSrtVH srtDubbingVH : srtHolders.values()) {
                    srtDubbingVH.setSrtVisibility(mode);
                }
                break;
        }
    }

    public void setTransIcon(int trans) {
        // Guarded because the icon view is null before binding; values outside 1 to 3 leave the
        // icon as it is.
        if (mImTrans == null) {
            return;
        }

        if (1 == trans) {
            mImTrans.setImageResource(R.drawable.ic_trans_normal);
        } else if (2 == trans) {
            mImTrans.setImageResource(R.drawable.ic_trans_low);
        } else if (3 == trans) {
            mImTrans.setImageResource(R.drawable.ic_trans_hight);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        ViewGroup group = (ViewGroup) inflater.inflate(R.layout.ss_fragment_course_dubbing,
                container, false);
        ButterKnife.bind(this, group);
        ((RelativeLayout.LayoutParams) mayoutToolBar.getLayoutParams()).topMargin =
                StatusBarUtil.getStatusBarHeight(mActivity);
        mayoutToolBar.setLayoutParams(mayoutToolBar.getLayoutParams());
        initAdapter();
        loadCover();
        // Shows the mode-2 icon at start, whatever mode is stored.
        setTransIcon(2);
        return group;
    }


    @Override
    public void onDestroyView() {
        // Frees the player, cancels the replay loop and any recording, then releases the sound
        // pool.
        super.onDestroyView();
        if (videoView != null) {
            videoView.release();
        }
        stopVideoTimer();
        stopPresenter();
        releaseSoundPool();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the queued sentence loop too, so it does not restart playback in the background.
        stopVideoTimer();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Null until showResult has created the player; afterwards playback resumes when the
        // fragment returns.
        if (videoView != null) {
            videoView.onResume();
            videoView.getPlayer().setPlayWhenReady(true);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initSoundPool();
        // The permission request is posted to run 800 ms after the view is created.
        mayoutToolBar.postDelayed(new PermissionRequestRunnable(this), 800);
    }

    public void confirmExit() {
        // A saved result asks whether to quit the last step, a requested recording asks whether to
        // discard the dubbing, and otherwise the presenter is cleared and the activity closes
        // without asking.
        if (mPresenter.isSaveResult()) {
            new AlertDialog.Builder(mActivity).setTitle("马上就要完成视频的学习了,确定要退出最后的配音学习吗?")
                    .setNegativeButton("取消", new CompleteCancelListener(this))
                    .setPositiveButton("确定", new CompleteConfirmListener(this))
                    .create()
                    .show();
        } else if (mPresenter.isRecordRequested()) {
            new AlertDialog.Builder(mActivity).setTitle("退出后不保存配音内容,\n确认退出?")
                    .setNegativeButton("取消", new CancelListener(this))
                    .setPositiveButton("确定", new ExitConfirmListener(this))
                    .create()
                    .show();
        } else {
            mPresenter.clear();
            mActivity.finish();
        }
    }

    @Override
    public void showResult(SSCourse course) {
        hideLoading();
        // A new player is built before the URL is set, so the view is in place before playback
        // begins.
        createVideoView();
        videoView.setVideoUrl(course.videoLocal);
        videoView.getPlayer().setPlayWhenReady(true);
        pagerAdapter.notifyDataSetChanged();
        // Takes index 0, so the subtitle list must not be empty at this point.
        currentSrt = mPresenter.getSrtList().get(0);

        // For example, 5 subtitles show the page arrow and "1/5", while a single subtitle hides it
        // and shows "1/1".
        if (!hasNextSrt()) {
            mImPage.setVisibility(View.GONE);
            mTvPage.setText("1/1");
        } else {
            mImPage.setVisibility(View.VISIBLE);
            mTvPage.setText("1/" + mPresenter.getSrtList().size());
        }
        // Starts the looped, unmuted replay of the first sentence.
        restartPlayback();
    }

    public boolean hasNextSrt() {
        // True while the current page is before the last one; with 5 subtitles, page 3 gives true
        // and page 4 false, and an empty list gives false.
        return mViewPagerSrt.getCurrentItem() < mPresenter.getSrtList().size() - 1;
    }

    @Override
    public void hideRecordingIndicator() {
        // Uses the holder cached for the current pager item.
        srtHolders.get(mViewPagerSrt.getCurrentItem()).stopMyVoice();
    }

    @Override
    public void onPreviewDub() {
        // Mixing starts only when every sentence is recorded; recording and the replay loop are
        // stopped first, and the outcome arrives in onMergeResult.
        if (!mPresenter.isAllRecorded()) {
            ToastUtil.showShortToast(mActivity, "您还有未录音的句子，请加油哦！");
            return;
        }
        showWaitDialog("");
        stopPresenter();
        stopVideoTimer();
        mPresenter.mixAudio();
    }

    @Override
    public void run() {
        // Posted by playCurrentSrt; replaying with isReplay true keeps autoLoop true, so the loop
        // runs until stopVideoTimer or cancelPlay removes the callback.
        if (autoLoop) {
            playCurrentSrt(false, autoLoop);
        }
    }

    @Override
    public void showErrorCode(int type) {
        // Codes not listed keep toastText null, which is still passed to showToast.
        String toastText = null;
        switch (type) {
            case 13:
                toastText = "创建文件夹失败";
                break;

            case 10:
            case 12:
                toastText = "文件下载失败";
                break;

            case 14:
                toastText = "没有字幕文件";
                break;
            case 17:
                toastText = "文件复制失败";
                break;
            case 16:
                toastText = "网络异常，请重新尝试";
                break;
        }
        showToast(toastText);
    }

    @Override
    public void onResultRequested(int position, SSSrt srt) {
        // Stops recording, pauses the video and unmutes it so later playback has sound.
        mPresenter.stopRecording();
        videoView.pause();
        videoView.setIsMute(false);
    }

    @Override
    public void onMyVoiceToggled(boolean record, int position, SSSrt srt) {
        // false cancels any recording; true goes through startRecord.
        if (!record) {
            stopPresenter();
        } else {
            startRecord(position, srt);
        }
    }

    @Override
    public void playCurrentSrt(boolean autoLoop, boolean isReplay) {
        // The autoLoop parameter hides the field: it only sets mute, while isReplay becomes the
        // field value. For example, (false, true) plays unmuted and keeps looping.
        this.autoLoop = isReplay;
        videoView.setIsMute(autoLoop);
        videoView.startFrom(currentSrt.beginTime);
        // The fragment posts itself, so run fires timeLen milliseconds after the seek.
        videoView.postDelayed(this, currentSrt.timeLen);
    }

    @Override
    public void setVolume(double value) {
        srtHolders.get(mViewPagerSrt.getCurrentItem()).updateWaveform(value);
    }

    @Override
    public void onMergeResult(SSShowExtra extra) {
        hideLoading();
        // A null extra means the mix failed; otherwise the result screen opens with it.
        if (extra == null) {
            showToast("视频合成失败,请重新尝试~");
        } else {
            startActivity(SSShowActivity.createIntent(mActivity, extra));
        }
    }

    @Override
    public void showGradeResult(GradeResult gradeResult) {
        // runOnUiThread puts the holder update on the main thread, where view changes must happen.
        mActivity.runOnUiThread(new DubGradeResultRunnable(this, gradeResult));
    }

    @Override
    public void onOrgVoiceToggled(boolean pre, int position, SSSrt srt) {
        restartPlayback();
    }

    @Override
    public void onStartDub(int position, SSSrt srt) {
        // The sound effect plays first, and DubPlayRunnable follows 150 ms later for the same
        // position.
        playSoundEffect();
        videoView.postDelayed(new DubPlayRunnable(this, position), 150);
    }

    public void playSoundEffect() {
        try {
            // Failures are ignored, for example when the pool is still null or already released.
            soundPool.play(soundId, 1, 1, 0, 0, 1);
        } catch (Exception e) {
        }
    }

    public void pauseSoundEffect() {
        try {
            soundPool.autoPause();
        } catch (Exception e) {
        }
    }

    // 开始录制
    public void startRecord(int position, SSSrt srt) {
        // Recording and the replay loop are cancelled before the presenter plays the original
        // audio for this position.
        stopPresenter();
        stopVideoTimer();
        mPresenter.playOriginal(position);
    }

    public final void stopPresenter() {
        mPresenter.cancelRecording();
    }

    public final void stopVideoTimer() {
        if (videoView != null) {
            // Removes pending run() loops before pausing, so a paused video is not seeked and
            // replayed.
            videoView.removeCallbacks(this);
            videoView.pause();
        }
    }

    public void checkRecordPermission() {
        // Opens the microphone at 44100 Hz, mono, 16-bit PCM, with the minimum buffer size, then
        // starts, stops and releases it at once; any exception is only logged.
        try {
            int bufferSize =
                    AudioRecord.getMinBufferSize(44100, AudioFormat.CHANNEL_IN_MONO,
                            AudioFormat.ENCODING_PCM_16BIT);
            AudioRecord record =
                    new AudioRecord(MediaRecorder.AudioSource.MIC, 44100,
                            AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT,
                            bufferSize);
            record.startRecording();
            record.stop();
            record.release();
        } catch (Exception e) {
            Logger.debug(SSDubbingFragment.class.getSimpleName(),
                    "testRecord_error: " + e.getMessage());
        }
    }

    @Override
    public void onWordSelected(String originWord) {
        if (translateDialog == null) {
            translateDialog = new SSTranslateDialog(mActivity, new TranslateDismissListener(this));
        }
        stopPresenter();
        stopVideoTimer();
        translateDialog.showWord(originWord);
    }

    public void fadeCover() {
        try {
            // Fades the cover from opaque to transparent over 300 ms; if that throws, the cover is
            // hidden at once instead.
            ObjectAnimator animator =
                    ObjectAnimator.ofFloat(mImgCover, "alpha", new float[]{1, 0});
            animator.setDuration(300);
            animator.addListener(new DubCoverAnimListener(this));
            animator.start();
        } catch (Exception e) {
            mImgCover.setVisibility(View.GONE);
        }
    }

    public final void initSoundPool() {
        // Up to 10 streams on the music stream; soundId is the handle that playSoundEffect plays.
        soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 10);
        soundId = soundPool.load(mActivity, R.raw.video_replay, 0);
    }

    public final void initAdapter() {
        pagerAdapter = new DubbingPagerAdapter();
        mViewPagerSrt.setAdapter(pagerAdapter);
        // Keeps 20 pages on each side alive, so their holders stay in srtHolders instead of being
        // rebuilt.
        mViewPagerSrt.setOffscreenPageLimit(20);
        mViewPagerSrt.addOnPageChangeListener(new DubPageChangeListener(this));
    }

    public final void createVideoView() {
        // The old player is released and removed, so repeated showResult calls never stack two
        // players in the layout.
        if (videoView != null) {
            videoView.release();
            mLayoutVideoView.removeView(videoView);
        }
        SSBaseVideoView.Builder builder = new SSBaseVideoView.Builder();
        builder.setShowProgress(false);
        builder.setListener(new DubPlayerListener(this));
        videoView = builder.build(mActivity);
        mLayoutVideoView.addView(videoView,
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void restartPlayback() {
        // Does nothing before showResult has built the player; otherwise it cancels recording and
        // the loop, then replays the current sentence unmuted with looping on.
        if (videoView != null) {
            stopPresenter();
            stopVideoTimer();
            videoView.setIsMute(false);
            cancelPlay();
            playCurrentSrt(false, true);
        }
    }

    public void releaseSoundPool() {
        try {
            if (soundPool != null) {
                soundPool.release();
            }
        } catch (Exception e) {
        }
    }

    public void cancelPlay() {
        videoView.removeCallbacks(this);
    }

    public void loadCover() {
        // Guarded because it runs in onCreateView, where the presenter or its course may not be
        // available yet.
        if (mImgCover != null && mPresenter != null && mPresenter.getCourse() != null) {
            mImgCover.setVisibility(View.VISIBLE);
            AppImageLoader.getInstance().loadImage(mActivity,
                    mImgCover,
                    mPresenter.getCourse().getImage());
        }
    }

    public class DubbingPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // Keeps pageCount equal to the subtitle count and notifies on a change; for example, a
            // list growing from 0 to 12 reports 12 pages.
            if (pageCount != mPresenter.getSrtList().size()) {
                pageCount = mPresenter.getSrtList().size();
                notifyDataSetChanged();
            }
            return pageCount;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return view == o;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Returns the cached view; it is still attached, since destroyItem removes it from the
            // container and the cache together.
            if (srtHolders.containsKey(position)) {
                return srtHolders.get(position).getRootView();
            }

            // The second argument is true only for the last subtitle's page.
            SSDubbingSrtVH srtDubbingVH =
                    new SSDubbingSrtVH(SSDubbingFragment.this,
                            position == mPresenter.getSrtList().size() - 1);
            View view =
                    LayoutInflater.from(container.getContext())
                            .inflate(srtDubbingVH.getLayoutId(), container, false);
            srtDubbingVH.bindView(view);
            srtDubbingVH.bind(mPresenter.getSrtList().get(position), position);
            container.addView(srtDubbingVH.getRootView());
            // Cached only after binding, so other callbacks never find a holder without its
            // subtitle.
            srtHolders.put(position, srtDubbingVH);
            return srtDubbingVH.getRootView();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position,
                                @NonNull Object o) {
            // The cache entry is dropped and the view is removed from the container.
            container.removeView((View) o);
            srtHolders.remove(position);
        }
    }
}

/*
 * Binds one subtitle line of a dubbing course to its page and drives that page's dubbing controls.
 * bind fills the Chinese text, the clickable English text, the duration label and the play row. A
 * start-dub click sets mDubStarted, swaps the dub controls for the stop button, prepares a
 * progress animator and calls DubCallback.onStartDub. startProgressAnimation runs that animator,
 * and a stop click or showDubResult brings the controls back. Playback toggles keep the two play
 * flags and the icon animations in step and report each change to the DubCallback, while
 * showGradeResult writes the score text.
 */
package com.welvonor.secondstudy.business.dub;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.Spannable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvonor.secondstudy.R;
import com.welvonor.secondstudy.business.course.SSSrt;
import com.welvonor.secondstudy.common.view.WaveformView;
import com.fz.lib.lib_grade.GradeResult;

import app.course.subtitle.DubSrtTextListener;
import app.course.subtitle.ScoreRuleListener;
import app.course.subtitle.DubProgressAnimListener;
import app.course.subtitle.WaveProgressRunnable;
import app.mvp.view2.BaseLayoutDelegate;
import app.audio.Html5ConfigManager;
import sdk.init.Analytics;
import app.util.TextHighlighter;
import app.core.AppComponent;
import lib.recycler.adapter.SelectValueViewHolder;

public class SSDubbingSrtVH extends BaseLayoutDelegate<SSSrt> {

    @BindView(R.id.tv_srt_zh)
    public TextView mTvSrtZh;
    @BindView(R.id.tv_srt_en)
    public TextView mTvSrtEn;
    @BindView(R.id.img_org_sound)
    public ImageView mImgOrgSound;
    @BindView(R.id.img_my_sound)
    public ImageView mImgMySound;
    /**
     * Play flags for the original and my-voice clips. The toggles read them to choose start or
     * stop, and only the stop helpers clear them.
     */
    public boolean mOrgVoicePlaying;
    public boolean mMyVoicePlaying;
    @BindView(R.id.img_bad)
    public ImageView mImgBad;
    @BindView(R.id.tv_score)
    public TextView mTvScore;
    @BindView(R.id.btn_result_tip)
    public LinearLayout mBtnResultTip;
    @BindView(R.id.tv_score_tip)
    public TextView mTvScoreTip;
    @BindView(R.id.iv_get_evalue_count)
    public ImageView mIvGetEvalueCount;
    @BindView(R.id.layout_dub)
    public LinearLayout mLayoutDub;
    @BindView(R.id.btn_start_dub)
    public LinearLayout mBtnStartDub;
    @BindView(R.id.tv_merge)
    public TextView mTvMerge;
    @BindView(R.id.layout_play)
    public LinearLayout mLayoutPlay;
    @BindView(R.id.view_wave)
    public WaveformView mViewWave;
    @BindView(R.id.progress_bar)
    public ProgressBar mProgressBar;
    @BindView(R.id.tv_duration)
    public TextView mTvDuration;
    @BindView(R.id.btn_stop_dub)
    public TextView mBtnStopDub;

    /**
     * Set by bind and handed back in the toggle, start and result callbacks; before the first bind
     * they are null and 0.
     */
    public SSSrt mSrt;
    public int mPosition;
    public boolean mProgressIdle;
    public DubCallback mListener;
    /**
     * Set true on a start-dub click and never reset in this class. Until it is set, showDubResult
     * only hides the score.
     */
    public boolean mDubStarted;
    public boolean mShowMerge;
    /**
     * Rebuilt by every startDubbing and null before the first one, so endDubbing and
     * startProgressAnimation assume startDubbing has run.
     */
    public ValueAnimator mProgressAnimator;

    /**
     * Hooks the holder reports user actions to; no audio is played or recorded in this class
     * itself.
     */
    public interface DubCallback {
        void onMyVoiceToggled(boolean toggle, int position, SSSrt srt);

        void onOrgVoiceToggled(boolean toggle, int position, SSSrt srt);

        void onResultRequested(int position, SSSrt srt);

        void onStartDub(int position, SSSrt srt);

        void onPreviewDub();

        void onWordSelected(String word);
    }

    public SSDubbingSrtVH(DubCallback listener, boolean showMerge) {
        mListener = listener;
        mShowMerge = showMerge;
    }

    /**
     * Clears both flags and icons without calling the listener, so playback the listener started
     * is not told to stop.
     */
    public void resetStates() {
        stopMyVoice();
        stopOrgVoice();
    }

    /**
     * Starting stops both icon animations first, so only the my-voice icon runs. Stopping clears
     * the flag before reporting false.
     */
    public void toggleMyVoice() {
        if (!mMyVoicePlaying) {
            mMyVoicePlaying = true;
            stopSoundAnimations();
            startAnimation(mImgMySound);
            mListener.onMyVoiceToggled(true, mPosition, mSrt);
        } else {
            stopMyVoice();
            mListener.onMyVoiceToggled(false, mPosition, mSrt);
        }
    }

    public void stopMyVoice() {
        mMyVoicePlaying = false;
        stopSoundAnimations();
    }

    public void stopOrgVoice() {
        mOrgVoicePlaying = false;
        stopSoundAnimations();
    }

    @OnClick({R.id.btn_org_sound, R.id.btn_my_sound, R.id.tv_merge, R.id.btn_result_tip, R.id.btn_start_dub, R.id.btn_stop_dub})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_org_sound: {
                // Same start/stop toggle as toggleMyVoice, for the original clip. The analytics
                // event is logged in both directions.
                if (!mOrgVoicePlaying) {
                    mOrgVoicePlaying = true;
                    stopSoundAnimations();
                    startAnimation(mImgOrgSound);
                    mListener.onOrgVoiceToggled(true, mPosition, mSrt);
                } else {
                    stopOrgVoice();
                    mListener.onOrgVoiceToggled(false, mPosition, mSrt);
                }
                Analytics.logEvent(context, "complete_dub_click", "the_original");
            }
            break;

            case R.id.btn_my_sound: {
                toggleMyVoice();
                Analytics.logEvent(context, "complete_dub_click", "my_voice");
            }
            break;

            case R.id.tv_merge: {
                mListener.onPreviewDub();
                Analytics.logEvent(context, "complete_dub_click", "preview_dub");
            }
            break;

            case R.id.btn_result_tip: {
                // No analytics here; the score-rule config is loaded and handed to a
                // ScoreRuleListener built with this holder.
                Html5ConfigManager.getInstance().loadConfig(new ScoreRuleListener(this));
                break;
            }
            case R.id.btn_start_dub: {
                // Set before startDubbing so that a later showDubResult knows a dub began.
                mDubStarted = true;
                startDubbing();
                Analytics.logEvent(context, "dub_click", "start_dub");
                break;
            }
            case R.id.btn_stop_dub:
                endDubbing();
                Analytics.logEvent(context, "dub_click", "end_dub");
                break;
        }
    }

    /**
     * Both helpers return the same context field after a cast to SelectValueViewHolder, which
     * throws ClassCastException if the holder is not one.
     */
    public static Context contextOf(SSDubbingSrtVH holder) {
        return ((SelectValueViewHolder) holder).context;
    }

    public static Context hostContextOf(SSDubbingSrtVH holder) {
        return ((SelectValueViewHolder) holder).context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_subtitle_dubbing;
    }

    @Override
    public void bind(SSSrt model, int position) {
        mPosition = position;
        mSrt = model;
        // String concatenation turns a null srtZh into the text "null" instead of throwing.
        mTvSrtZh.setText("" + model.srtZh);

        TextHighlighter.setClickableText(mTvSrtEn, model.srtEn, new DubSrtTextListener(this));

        // timeLen is treated as milliseconds: dividing by 10 and rounding gives hundredths, and
        // dividing by 100 gives seconds. So 2345 becomes round(234.5) = 235 and "2.35s", while
        // 3000 prints "3.0s".
        double duration = Math.round((model.timeLen * 1.0f) / 10);
        mTvDuration.setText((duration / 100) + "s");

        refreshView();

        // Reapplied on each bind so the page follows the current app-wide subtitle mode.
        setSrtVisibility(AppComponent.getInstance().getSrtShowMode());
    }

    /**
     * -1 stands for no score and is kept when result is null.
     */
    public void showGradeResult(GradeResult result) {
        int score = -1;
        if (result != null) {
            // The Spannable cast requires the English view to hold spannable text when this runs.
            TextHighlighter.colorWords(result.getWordResultList(),
                (Spannable) mTvSrtEn.getText());
            score = result.getTotalScore();

        }

        // For example, 45 shows the bad icon and the keep-trying tip, and 72 shows "72" with the
        // praise tip. A null result, or a total of exactly -1, gets the scoring-failed tip.
        if (score != -1 && score < 60) {
            mImgBad.setVisibility(View.VISIBLE);
            mTvScoreTip.setText("您的发音还需要努力,请继续加油吧!");
            mTvScore.setVisibility(View.GONE);
        } else if (score >= 60) {
            mTvScore.setVisibility(View.VISIBLE);
            mTvScore.setText(score + "");
            mTvScoreTip.setText("非常好");
        } else {
            mImgBad.setVisibility(View.GONE);
            mTvScoreTip.setText("打分失败,请重新尝试哦~");
            mTvScore.setVisibility(View.GONE);
        }
        // Runs again so the play row matches the current recordFilePath.
        refreshView();
    }

    public void showDubResult(boolean playMine) {
        hideScore();

        if (mDubStarted) { // 开始配音后才显示打分
            mLayoutDub.setVisibility(View.VISIBLE);
            mBtnStopDub.setVisibility(View.GONE);
            // After the result request, isCanDub picks one of two states: a scoring-in-progress
            // tip with the tip button disabled, or a used-up tip with the get-more icon and the
            // button enabled.
            mListener.onResultRequested(mPosition, mSrt);
            if (mSrt.isCanDub) {
                mTvScoreTip.setText("正在打分，请稍等...");
                mIvGetEvalueCount.setVisibility(View.GONE);
                mBtnResultTip.setEnabled(false);

            } else {
                mTvScoreTip.setText("打分次数用完啦");
                mIvGetEvalueCount.setVisibility(View.VISIBLE);
                mBtnResultTip.setEnabled(true);

            }
            mTvMerge.setVisibility(mShowMerge ? View.VISIBLE : View.GONE);
            mLayoutPlay.setVisibility(View.VISIBLE);
            // toggleMyVoice flips the state, so if my voice is already playing, this call stops it
            // rather than replaying.
            if (playMine) {
                toggleMyVoice();
            }
        }
    }

    /**
     * Resets both icons. Each toggle calls this before starting its own icon, so the two never
     * animate together.
     */
    public void stopSoundAnimations() {
        stopAnimation(mImgMySound);
        stopAnimation(mImgOrgSound);
    }

    /**
     * A null or non-AnimationDrawable drawable throws inside the try, and the icon is left as is.
     * selectDrawable(0) returns a stopped animation to its first frame.
     */
    public final void stopAnimation(ImageView img) {
        try {
            AnimationDrawable animationDrawable = (AnimationDrawable) img.getDrawable();
            animationDrawable.stop();
            animationDrawable.selectDrawable(0);
        } catch (Exception e) {
        }
    }

    public final void startAnimation(ImageView img) {
        try {
            AnimationDrawable animationDrawable = (AnimationDrawable) img.getDrawable();
            animationDrawable.start();
        } catch (Exception e) {
        }
    }

    public void hideScore() {
        mImgBad.setVisibility(View.GONE);
        mTvScore.setVisibility(View.GONE);
    }

    /**
     * max is set before the animator reads getMax, so the bar and the animator share timeLen; for
     * example, 3000 animates values 0 to 3000 over 3000 ms. The animator is only built here, not
     * started.
     */
    public final void startDubbing() {
        mLayoutDub.setVisibility(View.INVISIBLE);
        mBtnStopDub.setVisibility(View.VISIBLE);

        mProgressBar.setMax(mSrt.timeLen);
        mProgressBar.setProgress(0);

        mProgressIdle = false;

        mProgressAnimator = ValueAnimator.ofInt(0, mProgressBar.getMax()).setDuration(mProgressBar.getMax());
        mProgressAnimator.addUpdateListener(new DubProgressAnimListener(this));
        mProgressAnimator.setTarget(mProgressBar);

        mListener.onStartDub(mPosition, mSrt);
    }

    public void startProgressAnimation() {
        mProgressAnimator.start();
    }

    /**
     * mProgressIdle is set before end(), which jumps the animator to its final value.
     * setProgress(0) runs last so the bar ends empty.
     */
    public final void endDubbing() {
        mLayoutDub.setVisibility(View.VISIBLE);
        mBtnStopDub.setVisibility(View.GONE);
        mProgressIdle = true;
        mProgressAnimator.end();
        mProgressBar.setProgress(0);
    }

    /**
     * Mode 1 shows both lines, 2 shows only English, and 3 shows neither; any other value leaves
     * both views as they were.
     */
    public void setSrtVisibility(int index) {
        if (1 == index) {
            mTvSrtEn.setVisibility(View.VISIBLE);
            mTvSrtZh.setVisibility(View.VISIBLE);
        } else if (2 == index) {
            mTvSrtEn.setVisibility(View.VISIBLE);
            mTvSrtZh.setVisibility(View.GONE);
        } else if (3 == index) {
            mTvSrtEn.setVisibility(View.GONE);
            mTvSrtZh.setVisibility(View.GONE);
        }
    }

    /**
     * The play row (original / my sound) shows once this line has a recording, also when a page
     * is bound again.
     */
    public void refreshView() {
        // A null mSrt, before the first bind, also hides the row.
        mLayoutPlay.setVisibility(mSrt != null && mSrt.recordFilePath != null ? View.VISIBLE : View.GONE);
    }

    /**
     * View.post queues the runnable on the UI thread, so callers on other threads can use this.
     */
    public void updateWaveform(double length) {
        mViewWave.post(new WaveProgressRunnable(this, length));
    }
}

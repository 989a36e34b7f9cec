/*
 * Drives one course's playback page: a video view, subtitle and control view holders, and a
 * choice-question holder, each attached to its own layout. Lifecycle calls, the visibility hint,
 * an optional pager PositionProvider and EventBus events decide when the video is loaded, started
 * or paused. Shared flags carry this state: mVideoLoaded keeps the URL from being set twice on the
 * same view, mResumeReady skips the first onResume, and mSuspended holds playback back until run
 * clears it. run is called after a question: it resumes the video, or, once no exercises remain,
 * reports a percentage and opens the dubbing study screen.
 */
package com.welvonor.secondstudy.business.course.detail;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvonor.secondstudy.R;
import com.welvonor.secondstudy.business.album.SSAlbumHomeActivity;
import com.welvonor.secondstudy.business.course.SSChoiceQuestionVH;
import com.welvonor.secondstudy.business.course.SSCourseControlVH;
import com.welvonor.secondstudy.business.course.SSCourseSrtVH;
import com.welvonor.secondstudy.business.dub.SSDubbingActivity;
import com.welvonor.secondstudy.business.perHome.SSPerHomeActivity;
import com.welvonor.secondstudy.business.share.SSShare;
import com.welvonor.secondstudy.business.translate.SSTranslateDialog;
import com.welvonor.secondstudy.common.SSHtml5UrlBean;
import com.welvonor.secondstudy.common.bean.SSCourse;
import com.welvonor.secondstudy.common.bean.SSExercise;
import com.welvonor.secondstudy.common.event.SSEventCourseChanged;
import com.welvonor.secondstudy.common.event.SSEventRefreshPlayMode;
import com.welvonor.secondstudy.common.mvp.view.SSBaseFragment;
import com.welvonor.secondstudy.common.view.media.SSBaseVideoView;

import app.course.detail.callbacks.PlaybackState;
import app.course.detail.callbacks.CoursePresenter;
import app.course.detail.callbacks.ChoiceQuestionCallback;
import app.course.detail.callbacks.Html5UrlCallback;
import app.course.detail.callbacks.CourseControlListener;
import app.course.detail.callbacks.PlayerEventListener;
import app.course.detail.callbacks.TranslateCallback;
import app.course.detail.callbacks.CoverHideListener;
import app.login.UserSessionManager;
import app.audio.Html5ConfigManager;
import app.audio.ProgressReporter;
import app.util.ScreenUtil;
import image.AppImageLoader;
import app.core.AppComponent;
import app.util2.Logger;
import app.util3.AppUtils;
import app.audio.model.FlagBean;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SSCourseFragment extends SSBaseFragment<PlaybackState> implements
    CoursePresenter, Runnable {

    /**
     * Index of the page currently shown; it is compared with the presenter's position so that only
     * the matching fragment reacts.
     */
    public interface PositionProvider {
        int getIndex();
    }

    @BindView(R.id.layout_video_view)
    public LinearLayout mLayoutVideoView;
    @BindView(R.id.layout_srt)
    public LinearLayout mLayoutSrt;
    @BindView(R.id.layout_question)
    public LinearLayout mLayoutQuestion;
    @BindView(R.id.layout_control)
    public LinearLayout mLayoutControl;
    @BindView(R.id.mImgCover)
    public ImageView mImgCover;

    public SSBaseVideoView mVideoView;
    public SSCourseSrtVH mSrtVH;
    public SSCourseControlVH mControlVH;
    public SSChoiceQuestionVH mChoiceQuestionVH;

    /**
     * When null, onResume restarts playback with no index check, and play-mode refresh events are
     * ignored.
     */
    public PositionProvider mPositionProvider;
    public SSTranslateDialog mTranslateDialog;
    public SSHtml5UrlBean mUrlBean;
    /**
     * False until the first onResume after the view is built; onDestroyView resets it.
     */
    public boolean mResumeReady;
    public boolean mAutoPlay;
    /**
     * While true, onResume does not restart the video; run clears it.
     */
    public boolean mSuspended;
    public boolean mNeedRefresh;
    /**
     * Last value given to setUserVisibleHint; setCourse loads the video only while it is true.
     */
    public boolean mUserVisible;
    /**
     * Set once the current video view has its URL; reload and onDestroyView clear it so that
     * loadVideo runs again.
     */
    public boolean mVideoLoaded;
    /**
     * Set through setInHomePager; FlagBean events are obeyed only while it is true.
     */
    public boolean mPlayingState;
    public int mPlayMode;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ss_fragment_course, container, false);
        ButterKnife.bind(this, view);

        initSrtVH();
        initControlVH();
        initVideoView();

        // The next onResume is therefore treated as the first and does not start playback.
        mResumeReady = false;

        mChoiceQuestionVH = new SSChoiceQuestionVH(new ChoiceQuestionCallback(this));
        mChoiceQuestionVH.attachView(mLayoutQuestion);
        mChoiceQuestionVH.hide();

        // The HTML5 URL config is loaded with a callback holding this fragment.
        Html5ConfigManager.getInstance().loadConfig(new Html5UrlCallback(this));
        mPlayMode = 1;
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling the holders makes initSrtVH and initControlVH build fresh ones on the next
        // onCreateView, attached to the new layouts.
        mControlVH.stopAnimations();
        mControlVH = null;
        mSrtVH = null;
        mVideoLoaded = false;
        mResumeReady = false;
        if (mVideoView != null) {
            mVideoView.release();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SSEventRefreshPlayMode event) {
        // Only the fragment whose position equals the pager's current index applies the new mode,
        // and it restarts a dub course from 0.
        if (mPositionProvider == null || mPresenter.getPosition() != mPositionProvider.getIndex()) {
            return;
        }
        mNeedRefresh = false;
        updatePlayMode(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        // With background play on, the video keeps going on pause; onStop still pauses it.
        if (!AppComponent.getInstance().isBackgroundPlay() && mVideoView != null) {
            mVideoView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // the first resume only marks the fragment as ready
        if (!mResumeReady) {
            mResumeReady = true;
            return;
        }

        if (mSuspended) {
            return;
        }

        // Inside a pager, only the fragment at the current index resumes and starts its video.
        if (mPositionProvider != null) {
            if (mVideoView != null && mPresenter.getPosition() == mPositionProvider.getIndex()) {
                mVideoView.onResume();
                mVideoView.start();
            }
        } else {
            if (mVideoView != null) {
                mVideoView.onResume();
                mVideoView.start();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Logger.debug(SSCourseFragment.class.getSimpleName(), "onStart");
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mVideoView != null) {
            mVideoView.onPause();
        }
    }

    /**
     * Example: 4 exercises with 3 flagged isSelectedCorrect give 3*100/4 = 75, reported with the
     * video duration; 2 of 3 give 66 because integer division truncates. An empty list throws on
     * the division, the catch skips the report, and the dubbing screen still opens.
     */
    @Override
    public void run() {
        mChoiceQuestionVH.hide();
        if (!mPresenter.hasMoreExercises()) {
            try {
                int ret = mPresenter.getCourse().exercise.size();
                int error_num = 0;
                for (SSExercise exercise : mPresenter.getCourse().exercise) {
                    if (exercise.isSelectedCorrect) {
                        error_num++;
                    }
                }
                int percent = error_num * 100 / ret;
                ProgressReporter.getInstance().reportCount(mPresenter.getCourse().getId(), mVideoView.getDuration(), percent);
            } catch (Exception e) {
            }
            // 跳转到跟读界面
            mActivity.startActivity(SSDubbingActivity.createStudyIntent(mActivity, mPresenter.getCourse(), true));
        } else {
            mVideoView.start();
        }
        // Both branches restore the controls and clear mSuspended, so a later onResume can start
        // the video again.
        mControlVH.show();
        mSuspended = false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        try {
            mUserVisible = isVisibleToUser;
            // The hint can come before the view or presenter exists, so nothing happens then
            // beyond recording it.
            if (mVideoView == null || mPresenter == null) {
                return;
            }

            // A loaded video only toggles play and pause; hiding also dismisses any open question.
            // An unloaded one goes through setCourse, which loads it only if the page is now
            // visible.
            if (mVideoLoaded) {
                if (isVisibleToUser) {
                    mVideoView.start();
                } else {
                    mVideoView.pause();
                    mChoiceQuestionVH.hide();
                    mControlVH.show();
                }
            } else {
                setCourse(mPresenter.getCourse());
            }
        } catch (Exception e) {
        }
    }

    /**
     * When visible, the video is loaded (at most once per view) and the mode tag is refreshed.
     * When hidden, the cover is shown and filled with the course image only if it was gone, with a
     * default drawable as placeholder.
     */
    @Override
    public void setCourse(SSCourse course) {
        if (!mControlVH.isShown()) {
            mControlVH.show();
        }

        if (mImgCover != null) {
            if (mUserVisible) {
                loadVideo();
                mControlVH.updateModeTag(mPlayMode);
            } else if (mImgCover.getVisibility() == View.GONE) {
                mImgCover.setVisibility(View.VISIBLE);
                AppImageLoader.getInstance().loadWithPlaceholder(mImgCover, course.image, R.drawable.ss_cover_default);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SSEventCourseChanged event) {
        try {
            // Only events carrying a course that reports isCourse are handled; the controls are
            // rebound when changeCourse returns true.
            if (event == null || event.course == null || !event.course.isCourse()) {
                return;
            }

            if (event.changeCourse(mPresenter.getCourse())) {
                mControlVH.bind(mPresenter.getCourse(), 0);
            }
        } catch (Exception e) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FlagBean event) {
        try {
            // Playback follows the event's isPlaying only while this page is in home-pager state
            // and visible.
            if (mPlayingState && mUserVisible) {
                if (event.isPlaying) {
                    mVideoView.start();
                } else {
                    mVideoView.pause();
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    public void loadVideo() {
        // play video
        if (!mVideoLoaded) {
            mVideoLoaded = true;
            SSCourse course = mPresenter.getCourse();
            mVideoView.setVideoUrl(course.video);
            // false: a first load keeps its position and only applies speed and subtitle mode.
            updatePlayMode(false);
        }
    }

    public void setPositionProvider(PositionProvider provider) {
        this.mPositionProvider = provider;
    }

    /**
     * A dub course in dub play mode 2 plays at speed 1 with subtitle display mode 3; in any other
     * dub mode it uses the stored speed and subtitle mode. A non-dub course always plays at speed
     * 1. forceSeek0 rewinds only dub courses.
     */
    public final void updatePlayMode(boolean forceSeek0) {
        if (mPresenter.getCourse().isDubCourse()) {
            if (forceSeek0) {
                mVideoView.getPlayer().seekTo(0);
            }

            if (AppComponent.getInstance().getDubPlayMode() == 2) {
                mVideoView.setSpeed(1.f);
                mSrtVH.setDisplayMode(3);
            } else {
                mVideoView.setSpeed(AppComponent.getInstance().getSpeed());
                mSrtVH.setDisplayMode(AppComponent.getInstance().getSrtMode());
            }
            mControlVH.updateModeTag(mPlayMode);
        } else {
            mVideoView.setSpeed(1.f);
        }
    }

    /**
     * Comments are blocked only while a question is on screen; before the holder exists they are
     * allowed.
     */
    public boolean isCommentBlocked() {
        return mChoiceQuestionVH == null ? false : mChoiceQuestionVH.isShown();
    }

    /**
     * The first swipe with hidden controls only brings them back, animating the subtitles for dub
     * courses. With controls shown, an album id above 0 opens the album home. Otherwise another
     * user's course opens that uploader's home page, and the user's own course does nothing.
     */
    public void handleSwipeLeft() {
        if (!mControlVH.isShown()) {
            mControlVH.playEnterAnimation();
            if (mPresenter.getCourse().isDubCourse()) {
                mSrtVH.playAnimation();
            }
            return;
        }

        // 跟进album_id判断是否是专辑的视频
        if(mPresenter.getCourse().getAlbumId() > 0) {
            // 跳到专辑主页
            startActivity(SSAlbumHomeActivity.createIntent(mActivity, mPresenter.getCourse().getAlbumId()));
        } else if (UserSessionManager.getInstance().getUser().getId() != mPresenter.getCourse().getUgcUid()){
            // 蹦到个人主页
            startActivity(SSPerHomeActivity.createIntent(mActivity, mPresenter.getCourse().getUgcUid()));
        }
    }

    public void pauseVideo() {
        if (mVideoView != null) {
            mVideoView.onPause();
        }
    }

    /**
     * The lock takes mAutoPlay as it stands at creation, so setReCourse has to come before
     * onCreateView to matter. The course is bound at once, so the presenter must already hold it.
     */
    public final void initControlVH() {
        if (mControlVH == null) {
            mControlVH = new SSCourseControlVH(new CourseControlListener(this));
            mControlVH.attachView(mLayoutControl);

            // Screens of standard aspect ratio get 22dp of bottom padding on the controls.
            if (ScreenUtil.isStandardAspectRatio()) {
                mControlVH.setBottomPadding(AppUtils.dp2px(mActivity, 22));
            }

            mControlVH.setLocked(mAutoPlay);
            mControlVH.bind(mPresenter.getCourse(), 0);
        }
    }

    public final void initSrtVH() {
        if (mSrtVH == null) {
            mSrtVH = new SSCourseSrtVH(false, new TranslateCallback(this));
            mSrtVH.attachView(mLayoutSrt);
        }
    }

    /**
     * Always allows leaving.
     */
    public boolean canExit() {
        return true;
    }

    // Nothing to do for this fragment.
    public void handleSwipeRight() {
    }

    // Builds a new video view and loads the course into it again.
    public void reload() {
        // Clearing the flag first lets loadVideo give the URL to the new view, but only if the
        // page is visible.
        mVideoLoaded = false;
        initVideoView();
        setCourse(mPresenter.getCourse());
    }

    public final void initVideoView() {
        // The old player is released and taken out of the layout so that only one video view stays
        // attached.
        if (mVideoView != null) {
            mVideoView.release();
            mLayoutVideoView.removeView(mVideoView);
        }

        SSBaseVideoView.Builder builder = new SSBaseVideoView.Builder();
        builder.setLoop(true);
        builder.setPreload(true);
        builder.setShowProgress(true);
        builder.setListener(new PlayerEventListener(this));
        mVideoView = builder.build(mActivity);
        mLayoutVideoView.addView(mVideoView, new LinearLayout.LayoutParams(
                                   ViewGroup.LayoutParams.MATCH_PARENT,
                                   ViewGroup.LayoutParams.MATCH_PARENT));

        // Standard aspect-ratio screens put the seek bar flush with the bottom.
        if (ScreenUtil.isStandardAspectRatio()) {
            mVideoView.setSeekBarBottomMargin(0);
        }
    }

    public void setInHomePager(boolean playingState) {
        mPlayingState = playingState;
    }

    public void setReCourse(boolean autoPlay) {
        mAutoPlay = autoPlay;
    }

    /**
     * mUrlBean is dereferenced here, so it must be set before a share is built.
     */
    public final SSShare buildShare() {
        SSShare share = new SSShare();
        SSCourse course = mPresenter.getCourse();
        share.title = getString(R.string.ss_course_share_video_title);
        share.text = getString(R.string.ss_share_video_text, course.getTitle());
        share.friendText = getString(R.string.ss_course_share_friend_text);
        share.type = 0;
        share.url = mUrlBean.getCourseShareUrl(course.getId());
        share.coverUrl = course.image;
        // can not show feedback if it's me
        share.showFeedBack = UserSessionManager.getInstance().getUser().getId() != course.ugcUid;
        share.isCourse = true;

        share.id = mPresenter.getCourse().getId();
        share.courseId = mPresenter.getCourse().getId();
        share.showRank = true;
        return share;
    }

    /**
     * Fades the cover from alpha 1 to 0 over 300 ms, and CoverHideListener gets the animator's
     * events. If building the animation throws, the cover is hidden at once instead.
     */
    public void fadeOutCover() {
        try {
            ObjectAnimator animator = ObjectAnimator.ofFloat(mImgCover, "alpha", 1f, 0f);
            animator.setDuration(300);
            animator.addListener(new CoverHideListener(this));
            animator.start();
        } catch (Exception e) {
            mImgCover.setVisibility(View.GONE);
        }
    }
}

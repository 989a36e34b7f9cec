/*
 * Reacts to player state and progress for the course fragment. When ready it requests course
 * extras, starts or pauses, and fades the cover; at the end of a dub course lasting at least 5 s
 * it may post guide events. On each progress tick it first handles the near-end and back-at-start
 * passes that cycle the play mode. For dub courses it then shows the subtitle for the position
 * and, in mode 2, pauses for a due exercise.
 */
package app.course.detail.callbacks;

import com.welvonor.secondstudy.business.course.SSSrt;
import com.welvonor.secondstudy.business.course.detail.SSCourseFragment;
import com.welvonor.secondstudy.business.dub.SSDubbingActivity;
import com.welvonor.secondstudy.business.main.home.SSDubbingClickGuideVH;
import com.welvonor.secondstudy.common.bean.SSExercise;

import app.audio.DubManager;
import app.audio.ProgressReporter;
import app.audio.model.CourseRecord;
import app.audio.model.Size;
import app.util3.AppUtils;
import app.video.player.PlaybackCode;
import app.video.player.PlayerCallback;
import app.core.AppComponent;
import org.greenrobot.eventbus.EventBus;

public class PlayerEventListener implements PlayerCallback {

    public final SSCourseFragment fragment;

    public PlayerEventListener(SSCourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onState(int state) {
        // For raw state 3, playback is stopped when the presenter's position differs from the
        // position provider's index.
        if(state == 3 && fragment.mPositionProvider != null && fragment.mPresenter.getPosition() != fragment.mPositionProvider.getIndex())
            fragment.mVideoView.getPlayer().setPlayWhenReady(false);

        if (state == PlaybackCode.CODE_READY) {
            DubManager.getInstance().requestCourseExtra(fragment.mPresenter.getCourse().getId() + "");
            if (fragment.mUserVisible && AppComponent.getInstance().isAutoPlay())
                fragment.mVideoView.start();
            else
                fragment.mVideoView.pause();

            fragment.fadeOutCover();
        }

        if (state == PlaybackCode.CODE_ENDED) {
            // The pass that ended: a looping video is already back at its start here.
            long playTime = fragment.mVideoView.getDuration();
            //播放不足5秒或非配音课程时不显示引导
            if (playTime >= 5000 && fragment.mPresenter.getCourse().isDubCourse()) {
                toggleGuideView();
            }
        }
    }

    @Override
    public void onError(String errorMsg) {
    }

    @Override
    public void onProgress(int duration, int position) {
        //临近结尾
        if (!fragment.mNeedRefresh && (duration - position <= 500)) {
            fragment.mNeedRefresh = true;
            ProgressReporter.getInstance().reportProgress(fragment.mPresenter.getCourse().getId(), fragment.mVideoView.getDuration());

            // For user type 2, a dub course with no exercises switches to mode 3 and opens the
            // dubbing screen.
            if (fragment.mPresenter.getCourse().isDubCourse() && AppComponent.getInstance().getUserType() == 2
                    && AppUtils.isEmptyList(fragment.mPresenter.getCourse().getExerciseList())) {
                fragment.mPlayMode = 3;
                fragment.mActivity.startActivity(SSDubbingActivity.createIntent(fragment.mActivity, fragment.mPresenter.getCourse()));
            }
        }

        //重新从头播放
        if (fragment.mNeedRefresh && (position <= 500)) {
            // Once the pass has wrapped back to within 500 ms of the start, the mode cycles: 1
            // becomes 2, 2 becomes 3 and wraps to 1, and a mode 3 set above becomes 4 and also
            // wraps to 1.
            fragment.mNeedRefresh = false;
            fragment.mPlayMode++;
            if (fragment.mPlayMode >= 3) fragment.mPlayMode = 1;
            fragment.updatePlayMode(false);
        }

        if (fragment.mSrtVH == null) return;
        if (!fragment.mPresenter.getCourse().isDubCourse()) {
            return;
        }

        SSSrt srt = fragment.mPresenter.findSrt(position, duration);//更新字幕
        fragment.mSrtVH.bind(srt, 0);

        // Exercises are checked only in mode 2, and only when auto-play is set or the user type is
        // 2.
        if (fragment.mPlayMode == 2 && (fragment.mAutoPlay || AppComponent.getInstance().getUserType() == 2)) {
            SSExercise exercise = fragment.mPresenter.getExercise(position);//显示问答题
            if (exercise != null) {
                fragment.mVideoView.pause();
                fragment.mControlVH.hide();
                fragment.mChoiceQuestionVH.bind(exercise, 0);
                fragment.mSuspended = true;
            }
        }
    }

    /**
     * Posts up to two guide events carrying a control button's screen position. The dub-button
     * guide needs user type 1, the modify guide already shown and the dub guide not yet shown. The
     * mode-button guide is posted while the modify guide has not been shown. Each posting pauses
     * the video first, and any exception while locating a button is swallowed.
     */
    private void toggleGuideView() {
        if (AppComponent.getInstance().getUserType() == 1 &&
                AppComponent.getInstance().isModifyGuideShown() && !AppComponent.getInstance().isDubGuideShown()) {
            try {
                fragment.mVideoView.pause();
                int[] location = SSDubbingClickGuideVH.getLocationOnScreen(fragment.mControlVH.getDubButton());
                EventBus.getDefault().post(new CourseRecord(location[0], location[1], fragment.mPresenter.getCourse()));
            } catch (Exception e) {
            }
        }

        if (!AppComponent.getInstance().isModifyGuideShown()) {
            try {
                fragment.mVideoView.pause();
                int[] location = SSDubbingClickGuideVH.getLocationOnScreen(fragment.mControlVH.getModeView());
                EventBus.getDefault().post(new Size(location[0], location[1]));
            } catch (Exception e) {
            }
        }
    }
}

/*
 * Turns taps on the course control view into fragment actions: opening the author's home, dubbing,
 * share and comment screens, toggling play and pause, and re-applying the play mode when speed or
 * subtitles change. Share and comment are started for a result with request codes 100 and 200.
 * Their result listeners receive this object so they can reach the fragment.
 */
package app.course.detail.callbacks;

import com.welvonor.secondstudy.business.comment.SSCommentActivity;
import com.welvonor.secondstudy.business.course.SSCourseControlVH;
import com.welvonor.secondstudy.business.course.detail.SSCourseFragment;
import com.welvonor.secondstudy.business.dub.SSDubbingActivity;
import com.welvonor.secondstudy.business.perHome.SSPerHomeActivity;
import com.welvonor.secondstudy.business.share.SSShareActivity;
import com.welvonor.secondstudy.common.bean.SSICourse;
import com.welvonor.secondstudy.common.mvp.activity.SSBaseActivity;

import app.audio.model.ValueBean;
import app.core.LoadingManager;
import org.greenrobot.eventbus.EventBus;

public class CourseControlListener implements SSCourseControlVH.CourseListener {

    public final SSCourseFragment fragment;

    public CourseControlListener(SSCourseFragment fragment){
        this.fragment = fragment;

    }


    @Override
    public void onAvatarClick(SSICourse iCourse) {
        fragment.startActivity(SSPerHomeActivity.createIntent(fragment.mActivity, iCourse.getUgcUid()));
    }

    /**
     * Request code 100 must match the check in ShareResultListener, or the share count is not
     * updated.
     */
    @Override
    public void onShareClick(SSICourse iCourse) {
        ((SSBaseActivity) fragment.mActivity).startIntentForResult(SSShareActivity.createIntent(fragment.mActivity, fragment.buildShare()),
                100, new ShareResultListener(this));
    }

    @Override
    public void onDubClick(SSICourse iCourse) {
        fragment.startActivity(SSDubbingActivity.createIntent(fragment.mActivity, fragment.mPresenter.getCourse()));
    }

    @Override
    public void onDetailClick(SSICourse iCourse) {
        fragment.mVideoView.togglePlayPause(true);
    }

    /**
     * Request code 200 must match the check in CommentResultListener, which ignores any other
     * code.
     */
    @Override
    public void onCommentClick(SSICourse iCourse) {
        LoadingManager.getInstance().setLoading(true);
        ((SSBaseActivity) fragment.mActivity).startIntentForResult(SSCommentActivity.newIntent(fragment.mActivity, iCourse),
                200, new CommentResultListener(this));
    }

    @Override
    public void onModeClick() {
        fragment.mVideoView.pause();
        EventBus.getDefault().post(new ValueBean(fragment.mPlayingState));
    }

    @Override
    public void onSpeedChanged(float speed) {
        // Both speed and subtitle changes ignore their argument and only re-apply the play mode
        // with false.
        fragment.updatePlayMode(false);
    }

    @Override
    public void onSrtChanged(int currentSubtitleIndex) {
        fragment.updatePlayMode(false);
    }

}

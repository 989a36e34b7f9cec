/*
 * Drives the fragment's player in response to the choice question view: answering posts the
 * fragment as a Runnable to run after 1200 ms whether or not the answer is correct, playing audio
 * cancels that pending run, translating runs it at once, and replay hides the question and seeks
 * to the presenter's rewind point.
 */
package app.course.detail.callbacks;

import com.welvonor.secondstudy.business.course.SSChoiceQuestionVH;
import com.welvonor.secondstudy.business.course.detail.SSCourseFragment;

/**
 * 课程点击选项
 */
public class ChoiceQuestionCallback implements SSChoiceQuestionVH.ChoiceListener {

    public final SSCourseFragment fragment;

    public ChoiceQuestionCallback(SSCourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReplay() {
        fragment.mChoiceQuestionVH.hide();
        fragment.mVideoView.getPlayer().seekTo(fragment.mPresenter.getRewindTime());
    }

    @Override
    public void onPlayAudio() {
        fragment.mVideoView.removeCallbacks(fragment);
    }

    @Override
    public void onTranslate() {
        fragment.run();
    }

    @Override
    public void onAnswered(boolean isCorrect) {
        fragment.mVideoView.postDelayed(fragment, 1200);
    }
}

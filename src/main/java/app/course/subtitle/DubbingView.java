/*
 * Contract the dubbing presenter uses to update its screen. It covers playing the current
 * subtitle, hiding the recording indicator, showing errors, grades and course results, delivering
 * the merge result, and passing the recording volume.
 */
package app.course.subtitle;

import app.mvp.view.BaseView;

import com.welvonor.secondstudy.business.show.SSShowExtra;
import com.welvonor.secondstudy.common.bean.SSCourse;
import com.fz.lib.lib_grade.GradeResult;

public interface DubbingView extends BaseView<DubbingPresenter> {
    void playCurrentSrt(boolean autoLoop, boolean isReplay);

    void hideRecordingIndicator();

    void showErrorCode(int type);

    void showGradeResult(GradeResult gradeResult);

    void onMergeResult(SSShowExtra ssShowExtra);

    void showResult(SSCourse value);

    void setVolume(double amplitude);
}

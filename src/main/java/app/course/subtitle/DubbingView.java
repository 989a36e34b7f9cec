package app.course.subtitle;

import app.mvp.view.BaseView;

import com.welvonor.secondstudy.business.show.SSShowExtra;
import com.welvonor.secondstudy.common.bean.SSCourse;
import com.fz.lib.lib_grade.GradeResult;

/**
 * View contract the dubbing presenter calls to update record and play state, grades, amplitude and
 * merge results.
 */
public interface DubbingView extends BaseView<DubbingPresenter> {
    void refreshState(boolean recording, boolean playing);

    void onRecordEnd();

    void showCountdown(int countdownSeconds);

    void showGradeResult(GradeResult gradeResult);

    void onMergeResult(SSShowExtra ssShowExtra);

    void showCourse(SSCourse value);

    void showAmplitude(double amplitude);
}

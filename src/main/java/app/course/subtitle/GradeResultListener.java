/*
 * Grading engine listener that stores each grade on the course subtitle at index id, so id must be
 * a valid index into course.srts, and forwards the grade to the view. A non-null result also
 * refreshes the dub manager state and clears canDub. A null result or an engine error shows an
 * empty grade, and errors are logged under the presenter's tag.
 */
package app.course.subtitle;

import image.log.DiskCacheLogger;
import app.audio.DubManager;

import com.fz.lib.lib_grade.GradeEngine;
import com.fz.lib.lib_grade.GradeResult;

public class GradeResultListener implements GradeEngine.ResultListener {
    public final DubbingRecorderPresenter presenter;

    public GradeResultListener(DubbingRecorderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(GradeResult result, int id) {
        if (result != null) {
            this.presenter.course.srts.get(id).gradeResult = result;
            this.presenter.view.showGradeResult(result);
            DubManager.getInstance().refreshDubState(1);
            this.presenter.canDub = false;
        } else {
            this.presenter.view.showGradeResult((GradeResult) null);
        }
    }

    @Override
    public void onError(int code, String err, int id) {
        DiskCacheLogger.logTaggedInfo(DubbingRecorderPresenter.getTag(), err);
        this.presenter.view.showGradeResult((GradeResult) null);
    }
}

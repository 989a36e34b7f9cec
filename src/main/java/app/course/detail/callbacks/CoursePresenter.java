/*
 * View contract bound to a PlaybackState presenter that is handed the course to show.
 */
package app.course.detail.callbacks;

import com.welvonor.secondstudy.common.bean.SSCourse;

import app.mvp.view.BaseView;

public interface CoursePresenter extends BaseView<PlaybackState> {

    void setCourse(SSCourse course);

}

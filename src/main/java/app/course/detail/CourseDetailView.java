/*
 * View contract for the course-detail screen, bound to a CourseDetailSource presenter.
 */
package app.course.detail;

import app.mvp.view.FullView;

public interface CourseDetailView extends FullView<CourseDetailSource> {
}

/*
 * Applies the comment screen's result to the current course. An OK result for request code 200
 * stores the returned comment count, refreshes the number on the control view and posts a
 * course-changed event so other listeners see the new count.
 */
package app.course.detail.callbacks;

import android.app.Activity;
import android.content.Intent;

import com.welvonor.secondstudy.common.event.SSEventCourseChanged;

import app.ui.activity.ActivityResultHelper;
import org.greenrobot.eventbus.EventBus;

public class CommentResultListener implements ActivityResultHelper.ActivityResultListener {

    public final CourseControlListener presenter;

    public CommentResultListener(CourseControlListener presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            // If the Intent carries no comment_count extra, the course's current count is the
            // default, so the stored value stays the same.
            int commentNum = data.getIntExtra("comment_count",
                    presenter.fragment.mPresenter.getCourse().comments);
            presenter.fragment.mPresenter.getCourse().comments = commentNum;
            presenter.fragment.mControlVH.refreshCommentNum();
            EventBus.getDefault().post(new SSEventCourseChanged(presenter.fragment.mPresenter.getCourse()));
        }
    }

}

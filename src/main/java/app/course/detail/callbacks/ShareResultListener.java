/*
 * Applies the share screen's result: an OK result for request code 100 adds one to the course's
 * share count, refreshes the displayed number and posts a course-changed event. The count is
 * raised locally; the returned Intent is not read.
 */
package app.course.detail.callbacks;

import android.app.Activity;
import android.content.Intent;

import com.welvonor.secondstudy.common.event.SSEventCourseChanged;

import app.ui.activity.ActivityResultHelper;
import org.greenrobot.eventbus.EventBus;

public class ShareResultListener implements ActivityResultHelper.ActivityResultListener {

    public final CourseControlListener presenter;

    public ShareResultListener(CourseControlListener presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            presenter.fragment.mPresenter.getCourse().shares += 1;
            presenter.fragment.mControlVH.refreshShareNum();
            EventBus.getDefault().post(new SSEventCourseChanged(presenter.fragment.mPresenter.getCourse()));
        }
    }

}

/*
 * When a play mode is picked, saves it on the AppComponent instance and then posts
 * SSEventRefreshPlayMode on the default EventBus.
 */
package app.course.detail.list.callbacks;

import com.welvonor.secondstudy.business.course.detailList.SSCourseDetailListFragment;
import com.welvonor.secondstudy.business.main.home.SSPlayModeVH;
import com.welvonor.secondstudy.common.event.SSEventRefreshPlayMode;

import app.core.AppComponent;

public class CourseDetailPlayModeListener implements SSPlayModeVH.ModeSelectListener{

    public final SSCourseDetailListFragment fragment;

    public CourseDetailPlayModeListener(SSCourseDetailListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onModeSelected(int mode) {
        // The mode is stored before the event is posted, so anything that reads it after receiving
        // the event sees the new value.
        AppComponent.getInstance().setPlayMode(mode);
        org.greenrobot.eventbus.EventBus.getDefault().post(new SSEventRefreshPlayMode());
    }
}

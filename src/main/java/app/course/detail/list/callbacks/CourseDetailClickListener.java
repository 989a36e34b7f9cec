/*
 * Forwards clicks from the fragment's view binding to SSCourseDetailListFragment.onClick, after
 * butterknife's DebouncingOnClickListener has dropped rapid repeat clicks.
 */
package app.course.detail.list.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvonor.secondstudy.business.course.detailList.SSCourseDetailListFragment;
import com.welvonor.secondstudy.business.course.detailList.SSCourseDetailListFragment_ViewBinding;

public class CourseDetailClickListener extends DebouncingOnClickListener{

    public final SSCourseDetailListFragment_ViewBinding binding;
    public final SSCourseDetailListFragment fragment;

    public CourseDetailClickListener(SSCourseDetailListFragment_ViewBinding binding, SSCourseDetailListFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The view is passed through unchanged, so one handler on the fragment serves every view
        // bound to this listener.
        fragment.onClick(view);
    }
}

/*
 * Acts as the flatMap step after the course-id request, as CourseListPresenterImpl.fetchCourseIds
 * wires it. It hands the id response to SSCourseId.handlerResponseIds for its effects, then
 * re-emits that same response as a one-item Observable.
 */
package app.home.ui;

import com.welvonor.secondstudy.common.bean.SSCourseId;
import com.welvonor.secondstudy.common.bean.SSCourseIds;
import com.fz.lib.net.bean.FZResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * @Instruction 课程ID
 */
public class CourseIdsHandler
        implements Function<FZResponse<SSCourseIds>, ObservableSource<?>> {
    public final CourseListPresenterImpl presenter;

    public CourseIdsHandler(CourseListPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public ObservableSource<?> apply(FZResponse<SSCourseIds> response)
            throws Exception {
        SSCourseId.handlerResponseIds(response);
        // The untouched response goes on so CourseIdsLoadCallback still receives it.
        return Observable.just(response);
    }
}

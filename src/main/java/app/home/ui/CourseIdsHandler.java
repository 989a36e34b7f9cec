package app.home.ui;

import com.welvonor.secondstudy.common.bean.SSCourseId;
import com.welvonor.secondstudy.common.bean.SSCourseIds;
import com.fz.lib.net.bean.FZResponse;

import f.a.l_2;
import f.a.q;
import io.reactivex.functions.Function;

/**
 * @Instruction 课程ID
 */
public class CourseIdsHandler
        implements Function<FZResponse<SSCourseIds>, q<?>> {
    public final CourseListPresenterImpl presenter;

    public CourseIdsHandler(CourseListPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public q<?> apply(FZResponse<SSCourseIds> response)
            throws Exception {
        // Ids are stored before the response goes on, so the success callback sees the new ids.
        SSCourseId.handlerResponseIds(response);
        // Passes the same response on unchanged.
        return l_2.just(response);
    }
}

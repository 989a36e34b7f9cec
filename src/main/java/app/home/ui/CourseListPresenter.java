package app.home.ui;

import app.ui.mvp.Detachable;
import com.welvonor.secondstudy.common.bean.SSCourse;

import java.util.List;

/**
 * @Instruction 课程列表控制类
 */
public interface CourseListPresenter
        extends Detachable {

    /**
     * 重新加载
     */
    void reload();

    /**
     * 是否第一页
     */
    boolean isFirstPage();

    /**
     * 获取课程
     */
    List<SSCourse> getCourses();

    /**
     * 获取课程数量
     */
    int getCourseCount();

    /**
     * 加载课程
     */
    void loadCourses();
}

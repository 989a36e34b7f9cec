package app.audio.model;

import com.welvonor.secondstudy.common.bean.SSCourse;

/**
 * Event: where the course page's dubbing button sits on screen, so the main screen can show the
 * dubbing guide there for this course.
 */
public class CourseRecord {
    /**
     * Horizontal screen position of the button, stored exactly as passed in.
     */
    public int x;
    /**
     * Top of the button on screen; the guide uses it as its top margin.
     */
    public int position;
    public SSCourse course;

    /**
     * The y argument is stored in position; there is no field named y.
     */
    public CourseRecord(int x, int y, SSCourse course) {
        this.x = x;
        this.position = y;
        this.course = course;
    }
}

package com.welvonor.secondstudy.common.event;

import com.welvonor.secondstudy.common.bean.SSCourse;
import com.welvonor.secondstudy.common.bean.SSICourse;

import java.util.List;

/**
 * Posted on the EventBus when a course's or works' counters changed (like, comment, share); pages
 * that show the same item copy the counters onto their own copy.
 */
public class SSEventCourseChanged {
    public SSICourse course;

    public SSEventCourseChanged(SSICourse course) {
        this.course = course;
    }

    /**
     * Copies the counters onto target when it is the same item (same id, both courses or both
     * works); returns whether it was.
     */
    public boolean changeCourse(SSICourse target) {
        // Items match by id and kind, so a course and a work with the same id never match. A null
        // event course or null target matches nothing.
        if (course == null || target == null || target.getId() != course.getId()
                || target.isCourse() != course.isCourse()) {
            return false;
        }
        // The same instance already holds the counters. A matching target that is not an SSCourse
        // is reported as matched but left unchanged.
        if (target != course && target instanceof SSCourse) {
            SSCourse item = (SSCourse) target;
            item.favors = course.getFavors();
            // The favour flag is stored as an int: 1 for favoured, 0 otherwise.
            item.isFavor = course.isFavor() ? 1 : 0;
            item.comments = course.getComments();
            item.shares = course.getShares();
        }
        return true;
    }

    /**
     * Applies changeCourse to every item; returns whether any item matched.
     */
    public boolean changeCourses(List<? extends SSICourse> items) {
        boolean changed = false;
        // A null list matches nothing and returns false.
        if (items != null) {
            for (SSICourse item : items) {
                // |= rather than || so every item is updated, even after an earlier match.
                changed |= changeCourse(item);
            }
        }
        return changed;
    }
}

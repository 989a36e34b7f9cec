/*
 * Handler for course timeline requests started by DubManager; it overrides only showToast, so
 * failure messages show nothing.
 */
package app.audio;

import app.net.api.support.ResponseHandler;

public class CourseTimelineCallback extends ResponseHandler {
    public final DubManager presenter;

    public CourseTimelineCallback(DubManager presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showToast(String message) {

    }
}

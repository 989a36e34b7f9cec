/*
 * Handler for course extra requests started by DubManager; it overrides only showToast, so failure
 * messages show nothing.
 */
package app.audio;

import app.net.api.support.ResponseHandler;

public class CourseExtraCallback extends ResponseHandler {
    public final DubManager presenter;

    public CourseExtraCallback(DubManager presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showToast(String message) {

    }
}

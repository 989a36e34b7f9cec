/*
 * Handler for learning-count reports from ProgressReporter; it overrides only showToast, so
 * failures show nothing.
 */
package app.audio;

import app.net.api.support.ResponseHandler;

public class LearningReportCallback extends ResponseHandler {
    public final ProgressReporter manager;

    public LearningReportCallback(ProgressReporter manager) {
        this.manager = manager;
    }

    @Override
    public void showToast(String message) {

    }
}

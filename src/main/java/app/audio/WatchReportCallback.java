/*
 * Handler for watch-progress reports from ProgressReporter; it overrides only showToast, so
 * failures show nothing.
 */
package app.audio;

import app.net.api.support.ResponseHandler;

public class WatchReportCallback extends ResponseHandler {
    public final ProgressReporter manager;

    public WatchReportCallback(ProgressReporter manager) {
        this.manager = manager;
    }

    @Override
    public void showToast(String message) {

    }
}

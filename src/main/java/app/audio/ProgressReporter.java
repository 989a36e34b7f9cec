/*
 * Sends watch-progress and learning-count reports for a course through one ApiRepository. Both are
 * skipped when checkLoginRequired(false) returns true, and each request is kept in a
 * CompositeDisposable.
 */
package app.audio;

import app.login.UserSessionManager;
import app.net.api.ApiRepository;
import app.net.api.support.RxUtils;

public class ProgressReporter {

    public ApiRepository api;
    public io.reactivex.disposables.CompositeDisposable requests = new io.reactivex.disposables.CompositeDisposable();

    public static ProgressReporter instance;

    public static ProgressReporter getInstance() {
        if (instance == null) {
            instance = new ProgressReporter();
        }
        return instance;
    }

    public ProgressReporter() {
        api = new ApiRepository();
    }

    public void reportProgress(int courseId, int progress) {
        if (UserSessionManager.getInstance().checkLoginRequired(false)) {
            return;
        }
        // progress is divided by 1000 with integer division before it is sent. For example, 65400
        // becomes 65, and any value under 1000 sends 0.
        requests.add(RxUtils.subscribe3(api.reportWatch(courseId, progress / 1000), new WatchReportCallback(this)));
    }

    public void reportCount(int courseId, int loop, int progress) {
        if (UserSessionManager.getInstance().checkLoginRequired(false)) {
            return;
        }
        // progress goes unscaled, unlike reportProgress.
        requests.add(RxUtils.subscribe3(api.reportLearning(courseId, loop, progress), new LearningReportCallback(this)));
    }
}

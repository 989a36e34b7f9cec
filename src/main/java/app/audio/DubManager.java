/*
 * Coordinates evaluation-reward and course data requests from one lazily created instance.
 * checkDub asks the server for a reward only after three checks: the user is not a visitor, the
 * source is not in dubStates, and, for source 1, no dub was already recorded today.
 * DubEvalueCallback then updates dubStates and the stored dub time. refreshDubState and
 * refreshEvalueCount update the evaluation count or the whole session user. The request methods
 * fetch course extra, srt and timeline data. Every request is added to one CompositeDisposable.
 */
package app.audio;

import app.core.AppComponent;
import app.login.UserSessionManager;
import app.main.support.CourseRepository;
import app.net.api.ApiRepository;
import app.net.api.support.RxUtils;

import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class DubManager {
    public interface DubCheckListener {
        void onResult(boolean success);
    }

    public io.reactivex.disposables.CompositeDisposable requests = new io.reactivex.disposables.CompositeDisposable();
    /**
     * Keyed by source or type. Only the presence of a key matters here; the stored value is an
     * empty string.
     */
    public Map<Integer, String> dubStates = new HashMap<>();
    /**
     * Ids of the courses and works shared in this session (the share screen records them).
     */
    public Set<String> sharedCourses = new HashSet<>();
    public Set<String> sharedWorks = new HashSet<>();

    public static DubManager instance;

    public static DubManager getInstance() {
        if (instance == null) {
            instance = new DubManager();
        }
        return instance;
    }

    public void checkDub(int source) {
        checkDub(source, null);
    }

    /**
     * Each early exit still calls the listener with false. A request that is sent answers later
     * through DubEvalueCallback.
     */
    public void checkDub(int source, DubCheckListener listener) {
        if (UserSessionManager.getInstance().getUser().isVisitor()) {
            if (listener != null) {
                listener.onResult(false);
            }
            return;
        }

        // A key is present here once the server has refused further rewards for that source; see
        // DubEvalueCallback.
        if (dubStates.containsKey(source)) {
            if (listener != null) {
                listener.onResult(false);
            }
            return;
        }

        if (source == 1) {
            long lastDubTime = AppComponent.getInstance().getLastDubTime();
            if (lastDubTime > 0) {
                Calendar mCalendar = Calendar.getInstance();
                int today = mCalendar.get(Calendar.DAY_OF_YEAR);
                int thisYear = mCalendar.get(Calendar.YEAR);
                mCalendar.setTimeInMillis(lastDubTime);
                int dubDay = mCalendar.get(Calendar.DAY_OF_YEAR);
                int dubYear = mCalendar.get(Calendar.YEAR);
                // 今天已经记录过则不再请求
                if (dubYear > thisYear || (dubYear == thisYear && dubDay >= today)) {
                    if (listener != null) {
                        listener.onResult(false);
                    }
                    return;
                }
            }
        }

        ApiRepository api = new ApiRepository();
        requests.add(RxUtils.subscribe3(api.rewardEvalue(source), new DubEvalueCallback(this, source, listener)));
    }

    public void markCourseShared(String id) {
        sharedCourses.add(id);
    }

    public void markWorksShared(String id) {
        sharedWorks.add(id);
    }

    /**
     * Sends consumeEvalue for the type; EvalueCountCallback copies the returned count into the
     * session user.
     */
    public void refreshDubState(int type) {
        if (UserSessionManager.getInstance().getUser().isVisitor()) {
            return;
        }
        ApiRepository api = new ApiRepository();
        requests.add(RxUtils.subscribe3(api.consumeEvalue(type), new EvalueCountCallback(this)));
    }

    /**
     * Reloads the whole user profile; UserInfoCallback replaces the session user and posts a
     * refresh event.
     */
    public void refreshEvalueCount() {
        if (UserSessionManager.getInstance().getUser().isVisitor()) {
            return;
        }
        ApiRepository api = new ApiRepository();
        requests.add(RxUtils.subscribe3(api.getUser(), new UserInfoCallback(this)));
    }

    public void requestCourseExtra(String courseId) {
        CourseRepository courseRepository = new CourseRepository();
        requests.add(RxUtils.subscribe3(courseRepository.fetchCourseExtra(courseId), new CourseExtraCallback(this)));
    }

    public void requestCourseSrt(String courseId) {
        CourseRepository courseRepository = new CourseRepository();
        requests.add(RxUtils.subscribe3(courseRepository.fetchCourseSrt(courseId), new CourseSrtCallback(this)));
    }

    public void requestCourseTimeline(String courseId) {
        CourseRepository courseRepository = new CourseRepository();
        requests.add(RxUtils.subscribe3(courseRepository.fetchCourseTimeline(courseId), new CourseTimelineCallback(this)));
    }
}

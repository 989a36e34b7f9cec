/*
 * Feeds the course view. For a dub course it finds or downloads the English subtitle file, parses
 * it off the main thread and hands the course back to the view; a non-dub course is handed over at
 * once. During playback it answers which subtitle covers a position, which exercise is due and
 * where to rewind. All three go through the shared exerciseIndex cursor, which getExercise
 * advances, getRewindTime steps back and findSrt resets.
 */
package app.course.detail.callbacks;

import com.welvonor.secondstudy.business.course.SSSrt;
import com.welvonor.secondstudy.common.bean.SSCourse;
import com.welvonor.secondstudy.common.bean.SSExercise;

import java.io.File;

import app.main.support.CourseRepository;
import app.mvp.presenter.BasePresenter;
import app.util3.AppUtils;
import app.core.AppConfig;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import download.DownloadManager;
import download.task.DownloadTask;

public class DubCoursePresenter extends BasePresenter implements PlaybackState {

    public SSCourse course;
    public int position;
    public String srtPath;
    public String srtDir;
    public int courseId;
    public int exerciseIndex = 0;//当前exercise的位置

    public CoursePresenter view;
    /**
     * Set while a subtitle load is running, so repeated loadSrt calls return early.
     */
    public boolean downloading;

    public CourseRepository srtRepository;

    public DubCoursePresenter(CoursePresenter view, SSCourse course, int position) {
        srtRepository = new CourseRepository();
        this.view = view;
        view.setPresenter(this);
        this.course = course;
        this.courseId = this.course.getId();
        this.position = position;
        initPaths();
    }

    public final void initPaths() {
        this.srtDir = AppConfig.COURSE_DIR + courseId + File.separator;
        this.srtPath = srtDir + courseId + ".srt";
    }

    public void loadSrt() {
        if (course != null && !course.isDubCourse()) {
            view.setCourse(course);
            return;
        }

        // Beyond the non-dub case above, the load is skipped when there is no course, a load is
        // already running or subtitles are already present.
        if (course == null || downloading ||
                !AppUtils.isEmptyList(course.srts) || !course.isDubCourse()) return;

        downloading = true;
        File file = new File(srtPath);
        // A file already on disk is parsed directly; otherwise SrtDownloadListener calls parseSrt
        // when the task finishes.
        if (file.exists()) {
            parseSrt();
        } else {
            DownloadTask downloadTask = DownloadManager.getInstance().createTask(course.subtitleEn, srtPath);
            downloadTask.setListener(new SrtDownloadListener(this));
            downloadTask.start();
        }
    }

    public final void parseSrt() {
        srtRepository.loadSrt(srtPath)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SrtParseObserver(this));
    }

    @Override
    public void subscribe() {
        super.subscribe();
        // Subscribing triggers a subtitle load after the base subscribe runs.
        loadSrt();
    }


    @Override
    public SSCourse getCourse() {
        return course;
    }

    @Override
    public SSExercise getExercise(int start) {
        if (course.isDubCourse() && AppUtils.isNotEmptyList(course.getExerciseList()) && exerciseIndex < course.getExerciseList().size()) {
            SSExercise exercise = course.getExerciseList().get(exerciseIndex);
            // An exercise is returned only once its start time is reached. With start times 3000
            // and 8000, position 5000 returns the first and moves the index to 1, and the second
            // waits until 8000.
            if (start >= exercise.getStart_time()) {
                exerciseIndex++;
                return exercise;
            }
        }

        return null;
    }

    @Override
    public SSSrt findSrt(int position, int duration) {
        int i = 0;
        for (SSSrt s : course.srts) {
            if (position >= s.beginTime && position < s.endTime) {
                // Reaching the first subtitle resets the cursor, so exercises are offered again
                // from the first.
                if (i == 0) setExerciseIndex(0);
                return s;
            }
            i++;
        }

        return null;
    }

    public void setExerciseIndex(int exerciseIndex) {
        this.exerciseIndex = exerciseIndex;
    }

    @Override
    public int getPosition() {
        return position;
    }

    @Override
    public int getRewindTime() {
        // With exerciseIndex 3, this seeks to 100 ms past exercise 1's start and sets the index to
        // 2, so exercise 2 is asked again when playback reaches it. With index 1 or 0 it seeks to
        // 100 ms, and the index ends at 0.
        if (exerciseIndex > 1) {
            SSExercise exercise = course.getExerciseList().get(exerciseIndex - 2);
            exerciseIndex--;
            return 100 + exercise.getStart_time();
        }
        if (exerciseIndex > 0) exerciseIndex--;
        return 100;
    }

    @Override
    public boolean hasMoreExercises() {
        return exerciseIndex < course.getExerciseList().size();
    }
}

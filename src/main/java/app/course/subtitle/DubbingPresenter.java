package app.course.subtitle;

import app.ui.mvp.Detachable;

import com.welvonor.secondstudy.business.course.SSSrt;
import com.welvonor.secondstudy.common.bean.SSCourse;

import java.util.List;

/**
 * Presenter contract for dubbing: playing subtitles and the course, recording by subtitle index,
 * and grading state.
 */
public interface DubbingPresenter extends Detachable {
    void clear();

    void playSrt(int currentIndex);

    List<SSSrt> getSrts();

    boolean hasGraded();

    boolean isPlaying();

    void stopPlay();

    void playCourse();

    void stopRecord();

    boolean isRecording();

    void startRecord(int currentIndex);

    SSCourse getCourse();
}

package app.course.subtitle;

import app.mvp.view.EmptyView;

import com.welvonor.secondstudy.business.course.SSSrt;
import com.welvonor.secondstudy.common.bean.SSCourse;

import java.util.List;

/**
 * Presenter contract for dubbing: playing subtitles and the course, recording by subtitle index,
 * and grading state.
 */
public interface DubbingPresenter extends EmptyView {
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

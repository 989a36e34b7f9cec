/*
 * Contract the dubbing screen uses to drive its presenter. It exposes the course and its subtitle
 * list, recording and saving state queries, and commands to record, cancel, stop, mix audio, play
 * original audio and clear. It is also Detachable.
 */
package app.course.subtitle;

import app.ui.mvp.Detachable;

import com.welvonor.secondstudy.business.course.SSSrt;
import com.welvonor.secondstudy.common.bean.SSCourse;

import java.util.List;

public interface DubbingPresenter extends Detachable {
    void clear();

    List<SSSrt> getSrtList();

    boolean isSaveResult();

    boolean isRecordRequested();

    boolean isAllRecorded();

    void cancelRecording();

    void stopRecording();

    void mixAudio();

    void startRecord(int currentIndex);

    void playOriginal(int index);

    SSCourse getCourse();
}

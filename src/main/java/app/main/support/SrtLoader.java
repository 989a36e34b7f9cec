/*
 * Loads the subtitle file at srtPath for a Single. It parses the file through the repository's
 * parseSrt as UTF-8, and if no cue results, reopens it as "Unicode" and then "ASCII". An empty
 * path fails the Single at once, and a read or parse exception reports an error and deletes the
 * file.
 */
package app.main.support;

import com.welvonor.secondstudy.business.course.SSSrt;

import app.course.detail.callbacks.DubCoursePresenter;
import app.util3.AppUtils;
import image.log.DiskCacheLogger;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class SrtLoader implements SingleOnSubscribe<List<SSSrt>> {

    public final String srtPath;
    public final CourseRepository repository;

    public SrtLoader(CourseRepository repository, String srtPath) {
        this.repository = repository;
        this.srtPath = srtPath;
    }

    @Override
    public void subscribe(final SingleEmitter<List<SSSrt>> e) {
        final List<SSSrt> srts = new ArrayList<>();
        if (AppUtils.isEmpty(this.srtPath)) {
            e.onError(new Throwable("srtPath is empty"));
            return;
        }
        try {
            BufferedReader rd = new BufferedReader(new InputStreamReader(new FileInputStream(new File(srtPath)), "UTF-8"));
            repository.parseSrt(rd, srts);
            DiskCacheLogger.logTaggedInfo(DubCoursePresenter.class.getSimpleName(), "course-size: " + srts.size() + " : " + srtPath);
            // retry with other encodings when nothing could be parsed
            if (srts.size() == 0) {
                rd.close();
                // srts is still empty here, so the same list can be refilled; each retry opens a
                // fresh stream because the previous reader was consumed and closed.
                rd = new BufferedReader(new InputStreamReader(new FileInputStream(new File(srtPath)), "Unicode"));
                repository.parseSrt(rd, srts);
                if (srts.size() == 0) {
                    rd.close();
                    rd = new BufferedReader(new InputStreamReader(new FileInputStream(new File(srtPath)), "ASCII"));
                    repository.parseSrt(rd, srts);
                }
            }
            rd.close();
        } catch (Exception ex) {
            ex.printStackTrace();
            e.onError(ex);
            AppUtils.deleteFile(this.srtPath);
        }
        e.onSuccess(srts);
    }
}

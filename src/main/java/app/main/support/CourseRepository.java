/*
 * Thin network facade over the inherited apiService plus an SRT subtitle parser. Most methods pass
 * their arguments straight to apiService and return its Observable, while publishShow, fetchById
 * and fetchCoursePage first pack them into a string map. loadSrt wraps an SrtLoader in a Single,
 * and on subscription that loader opens the file and calls back into parseSrt here.
 */
package app.main.support;

import com.welvonor.secondstudy.business.course.SSSrt;
import com.welvonor.secondstudy.business.login.SSUser;
import com.welvonor.secondstudy.business.main.SSVersion;
import com.welvonor.secondstudy.business.show.SSPublish;
import com.welvonor.secondstudy.business.show.SSShowExtra;
import com.welvonor.secondstudy.common.bean.SSCourse;
import com.welvonor.secondstudy.common.bean.SSCourseIds;
import com.welvonor.secondstudy.common.bean.SSWorks;
import com.fz.lib.net.bean.FZResponse;

import app.net.api.ApiRepository;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CourseRepository extends ApiRepository {

    public Observable<FZResponse<SSVersion>> fetchVersion() {
        // The platform argument is fixed to the string "ANDROID".
        return apiService.getVersion("ANDROID");
    }

    public Observable<FZResponse<SSWorks>> fetchWorks(int pageIndex) {
        return apiService.getWorks(pageIndex);
    }

    public Observable<FZResponse<List<SSWorks>>> fetchWorksPage(int pageIndex, int perPage, int userId) {
        return apiService.getWorksPage(pageIndex, perPage, userId);
    }

    public Observable<FZResponse<List<SSWorks>>> fetchWorkList(int pageIndex, int perPage, int userId) {
        return apiService.getWorkList(pageIndex, perPage, userId);
    }

    public Observable<FZResponse<SSCourseIds>> fetchCourseIds(long timestamp) {
        return apiService.getCourseIds(timestamp);
    }

    public Observable<FZResponse<List<SSCourse>>> fetchCourses(String ids) {
        return apiService.getCourses(ids);
    }

    public Observable<FZResponse<List<SSCourse>>> fetchCourseList(int perPage, int lastPage, int type) {
        return apiService.getCourseList(perPage, lastPage, type);
    }

    public Observable<FZResponse<SSPublish>> publishShow(String url, SSShowExtra extra) {
        // Every value goes as a string, so numbers are converted with "" + value; extra must be
        // non-null, since its fields are read directly.
        Map<String, String> params = new HashMap<>();
        params.put("video", url);
        params.put("evalueType", "2");
        params.put("scoreShowSwitch", "1");
        params.put("originalVideoId", extra.courseId);
        params.put("score", "" + extra.score);
        params.put("accuracy", "" + extra.accuracy);
        params.put("fluency", "" + extra.fluency);
        params.put("integrate", "" + extra.integrate);
        return apiService.publishShow(params);
    }

    public Observable<FZResponse> fetchById(int id) {
        Map<String, String> params = new HashMap<>();
        params.put("id", "" + id);
        return apiService.requestById(params);
    }

    public Observable<FZResponse<List<SSCourse>>> fetchCoursePage(int pageNo, int pageSize) {
        Map<String, String> params = new HashMap<>();
        params.put("page", "" + pageNo);
        params.put("perPage", "" + pageSize);
        return apiService.getCoursePage(params);
    }

    public Observable<FZResponse<List<SSCourse>>> fetchCourseBatch(int pageIndex, int perPage, int timestamp) {
        return apiService.getCourseBatch(pageIndex, perPage, timestamp);
    }

    public Observable<FZResponse<SSUser>> fetchUserById(int userId) {
        return apiService.getUserById(userId);
    }

    public Observable<FZResponse> fetchCourseExtra(String courseId) {
        return apiService.getCourseExtra(courseId);
    }

    public Observable<FZResponse> fetchCourseSrt(String courseId) {
        return apiService.getCourseSrt(courseId);
    }

    public Observable<FZResponse> fetchCourseTimeline(String courseId) {
        return apiService.getCourseTimeline(courseId);
    }

    public Single<List<SSSrt>> loadSrt(String srtPath) {
        // No file is read until the returned Single is subscribed.
        return Single.create(new SrtLoader(this, srtPath));
    }

    /**
     * Appends one SSSrt per distinct start time to datas, and a null reader leaves datas
     * unchanged. Non-empty lines collect in entry separated by "@", and a blank line closes the
     * cue. Malformed times throw from substring or parseInt, which leaves the cues parsed so far
     * in datas.
     */
    public final void parseSrt(BufferedReader rd, List<SSSrt> datas) throws IOException {
        if (rd == null) {
            return;
        }
        String line;
        StringBuilder entry = new StringBuilder();
        Map<Integer, Integer> indexMap = new HashMap<>();
        int position = 0;
        while (true) {
            line = rd.readLine();
            // At end of input, pending text is flushed as if a blank line followed; the next read
            // returns null with entry empty and ends the loop.
            if (line == null) {
                if (entry.length() == 0) {
                    return;
                } else {
                    line = "";
                }
            }
            if (!line.equals("")) {
                entry.append(line);
                entry.append("@");
            } else {
                String srtStrings[] = entry.toString().split("@");
                // A cue needs an index, a time line and one text line; shorter blocks are dropped
                // without advancing position.
                if (srtStrings.length < 3) {
                    entry.delete(0, entry.length());
                    continue;
                }
                SSSrt srt = new SSSrt();

                srt.position = position;
                // With spaces removed, "00:01:02,500 --> 00:01:05,000" becomes
                // "00:01:02,500-->00:01:05,000", which matches the fixed offsets: the start at
                // 0-12 and the end at 15-27.
                String strTime = srtStrings[1].trim().replace(" ", "");
                // Example: (0*3600 + 1*60 + 2)*1000 + 500 = 62500 ms; the end gives 65000 ms, so
                // timeLen is 2500.
                int beginTime = (Integer.parseInt(strTime.substring(0, 2)) * 3600
                        + Integer.parseInt(strTime.substring(3, 5)) * 60
                        + Integer.parseInt(strTime.substring(6, 8))) * 1000
                        + Integer.parseInt(strTime.substring(9, 12));

                int endTime = (Integer.parseInt(strTime.substring(15, 17)) * 3600
                        + Integer.parseInt(strTime.substring(18, 20)) * 60
                        + Integer.parseInt(strTime.substring(21, 23))) * 1000
                        + Integer.parseInt(strTime.substring(24, 27));
                String body = "";
                // Text lines are trimmed and joined with CRLF; cutting one character removes only
                // the final "\n", leaving a trailing "\r".
                for (int i = 2; i < srtStrings.length; i++) {
                    body += (srtStrings[i].trim() + "\r\n");
                }
                if (body.length() > 0) {
                    body = body.substring(0, body.length() - 1);
                }
                srt.beginTime = beginTime;
                srt.endTime = endTime;
                srt.timeLen = (endTime - beginTime);
                // Splitting on "\n" puts the first text line in srtEn and the second in srtZh,
                // each keeping its "\r".
                srt.srtBody = new String(body.getBytes(), "UTF-8");
                if (srt.srtBody != null) {
                    String[] bodys = srt.srtBody.split("\n");
                    if (bodys != null && bodys.length > 0) {
                        srt.srtEn = bodys[0];
                    }
                    if (bodys != null && bodys.length > 1) {
                        srt.srtZh = bodys[1];
                    }
                }
                // A repeated start time is skipped, but position still advances past it.
                if (!indexMap.containsKey(beginTime)) {
                    datas.add(srt);
                    indexMap.put(beginTime, beginTime);
                }
                entry.delete(0, entry.length());
                position++;
            }
        }
    }

}

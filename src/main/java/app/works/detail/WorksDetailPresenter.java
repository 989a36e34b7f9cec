/*
 * Loads a works, makes sure its English subtitle file is on disk, parses it and then asks the view
 * to show the works. subscribe starts the path: without a works it first fetches one by id through
 * WorksLoadCallback, and otherwise it goes straight to downloadSrtIfNeeded. A cached file is
 * parsed at once, while a missing file is downloaded first, and SrtParseObserver ends the path
 * with showWorks.
 */
package app.works.detail;

import com.welvonor.secondstudy.business.course.SSSrt;
import com.welvonor.secondstudy.common.bean.SSWorks;

import java.io.File;

import app.core.AppConfig;
import app.main.support.CourseRepository;
import app.mvp.presenter.BasePresenter;
import app.net.api.support.RxUtils;
import app.util3.AppUtils;
import download.DownloadManager;
import download.task.DownloadTask;

public class WorksDetailPresenter extends BasePresenter implements WorksDetailView {

  public int worksId;
  public int position;
  /**
   * Set to true only by the id constructor; SrtParseObserver then turns autoPlay on, and the flag
   * is passed to showWorks.
   */
  public boolean replay;
  public WorksDetailContract view;
  public SSWorks works;
  public boolean autoPlay;
  public CourseRepository courseRepository;
  /**
   * Cache folder and subtitle file, both built from the original video id by initPaths.
   */
  public String srtDir;
  public String srtPath;

  public WorksDetailPresenter(WorksDetailContract view, SSWorks works, int position) {
    this.view = view;
    this.courseRepository = new CourseRepository();
    view.setPresenter(this);
    this.works = works;
    this.worksId = works.getId();
    this.position = position;
    // initPaths reads works.originalVideo, so it can run here only because works is already set;
    // the id constructor leaves it to WorksLoadCallback.
    initPaths();
  }

  // opened by id only: the works is fetched on attach and plays once its subtitles are parsed
  public WorksDetailPresenter(WorksDetailContract view, int worksId) {
    this.view = view;
    this.courseRepository = new CourseRepository();
    view.setPresenter(this);
    this.worksId = worksId;
    this.replay = true;
  }

  public static void resetPaths(WorksDetailPresenter presenter) {
    presenter.initPaths();
  }

  public static void parseDownloadedSrt(WorksDetailPresenter presenter) {
    presenter.parseSrtFile();
  }

  public void downloadSrtIfNeeded() {
    // The subtitle is downloaded only when the works has no subtitle lines yet and is a dub
    // course.
    if (works != null && AppUtils.isEmptyList(works.getSrt()) && works.isDubCourse()) {
      if (new File(srtPath).exists()) {
        parseSrtFile();
      } else {
        DownloadTask task =
            DownloadManager.getInstance().createTask(works.getSubtitleEn(), srtPath);
        task.setListener(new SrtDownloadListener(this));
        task.start();
      }
    } else if (works != null) {
      // no subtitle file to wait for: the works shows at once
      view.showWorks(works, replay);
    }
  }

  public final void initPaths() {
    int id = works.originalVideo.getId();
    // With original video id 42, srtDir is cacheDir + "42/" and srtPath is cacheDir + "42/42.srt".
    srtDir = AppConfig.cacheDir + id + File.separator;
    srtPath = srtDir + id + ".srt";
  }

  public void fetchWorks() {
    subscriptions.add(RxUtils.subscribe3(courseRepository.fetchWorks(worksId),
        new WorksLoadCallback(this)));
  }

  public final void parseSrtFile() {
    courseRepository.loadSrt(srtPath)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new SrtParseObserver(this));
  }

  @Override public SSWorks getWorks() {
    return works;
  }

  @Override public int getPosition() {
    return position;
  }

  @Override public boolean isAutoPlay() {
    return autoPlay;
  }

  @Override public void refreshWorks() {
    subscriptions.add(
        RxUtils.subscribe3(courseRepository.fetchById(worksId), new WorksRefreshCallback(this)));
  }

  @Override public void subscribe() {
    super.subscribe();
    if (works == null) {
      fetchWorks();
    } else {
      downloadSrtIfNeeded();
    }
  }

  @Override public SSSrt findSrt(int timestamp) {
    for (SSSrt srt : this.works.originalVideo.srts) {
      if (timestamp >= srt.beginTime && timestamp < srt.endTime) {
        return srt;
      }
    }
    return null;
  }

  @Override public void setAutoPlay(boolean autoPlay) {
    this.autoPlay = autoPlay;
  }
}

/*
 * Receives the subtitle lines parsed by WorksDetailPresenter.parseSrtFile on the main thread and
 * then hands the works to the view.
 */
package app.works.detail;

import com.welvonor.secondstudy.business.course.SSSrt;

import app.util3.AppUtils;
import io.reactivex.disposables.Disposable;
import io.reactivex.SingleObserver;
import image.log.DiskCacheLogger;

import java.util.ArrayList;
import java.util.List;

public class SrtParseObserver implements SingleObserver<List<SSSrt>> {

  public final WorksDetailPresenter presenter;

  public SrtParseObserver(WorksDetailPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void onSubscribe(Disposable d) {
  }

  /**
   * The list is copied into the works only when AppUtils.isNotEmptyList returns true for it.
   */
  @Override public void onSuccess(List<SSSrt> list) {
    if (AppUtils.isNotEmptyList(list)) {
      // The lines are copied into a new ArrayList, so later changes to the emitted list do not
      // reach the works.
      presenter.works.originalVideo.srts = new ArrayList<>(list);
    }
    // A presenter opened by id has replay set, so autoplay is switched on before showWorks; an
    // autoPlay value that is already true stays as it is.
    if (presenter.replay) {
      presenter.autoPlay = true;
    }
    presenter.view.showWorks(presenter.works, presenter.replay);
  }

  /**
   * A parse failure is logged with its message under the presenter's simple class name.
   */
  @Override public void onError(Throwable e) {
    DiskCacheLogger.logTaggedInfo(WorksDetailPresenter.class.getSimpleName(),
        "parserSrt-error: " + e.getMessage());
  }
}

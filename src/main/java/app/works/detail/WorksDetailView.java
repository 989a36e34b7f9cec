/*
 * Presenter calls made by the view and its helpers: the works, position and autoplay flag, a
 * refresh, and a subtitle lookup by time.
 */
package app.works.detail;

import com.welvonor.secondstudy.business.course.SSSrt;
import com.welvonor.secondstudy.common.bean.SSWorks;

import app.ui.mvp.Detachable;

public interface WorksDetailView extends Detachable {

  SSWorks getWorks();

  int getPosition();

  boolean isAutoPlay();

  void refreshWorks();

  SSSrt findSrt(int timestamp);

  void setAutoPlay(boolean autoPlay);
}

/*
 * View side of the works detail screen; it receives WorksDetailPresenter through setPresenter.
 */
package app.works.detail;

import com.welvonor.secondstudy.common.bean.SSWorks;

import app.mvp.view.BaseView;

public interface WorksDetailContract extends BaseView<WorksDetailView> {

  void onWorksRefreshed(int worksId);

  void showWorks(SSWorks works, boolean replay);
}

/*
 * Closes the hosting SSWorksActivity when the fragment reports that it has finished, whatever the
 * result code.
 */
package app.works.detail;

import com.welvonor.secondstudy.business.works.detail.SSWorksActivity;
import com.welvonor.secondstudy.business.works.detail.SSWorksFragment;

public class WorksFinishListener implements SSWorksFragment.FinishListener {

  public final SSWorksActivity activity;

  public WorksFinishListener(SSWorksActivity activity) {
    this.activity = activity;
  }

  @Override public void onFinish(int resultCode) {
    activity.finish();
  }
}

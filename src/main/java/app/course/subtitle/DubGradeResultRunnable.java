/*
 * Runnable that shows a grade result on the subtitle holder for the page the pager currently
 * displays. It finds that holder by using the pager's current item index into the fragment's
 * holder list. A null result is passed on as null, with a cast that picks the GradeResult
 * overload.
 */
package app.course.subtitle;

import com.welvonor.secondstudy.business.dub.SSDubbingFragment;
import com.fz.lib.lib_grade.GradeResult;

public class DubGradeResultRunnable implements Runnable {
    public final GradeResult result;
    public final SSDubbingFragment fragment;

    public DubGradeResultRunnable(SSDubbingFragment fragment, GradeResult result) {
        this.fragment = fragment;
        this.result = result;
    }

    @Override
    public void run() {
        if (this.result == null) {
            this.fragment.srtHolders.get(this.fragment.mViewPagerSrt.getCurrentItem()).showGradeResult((GradeResult) null);
        } else {
            this.fragment.srtHolders.get(this.fragment.mViewPagerSrt.getCurrentItem()).showGradeResult(this.result);
        }
    }
}

/*
 * Records whether a touch gesture on a refresh recycler view moved upward. The first move event
 * stores its Y as the start. Finger up sets the pull-up flag when the release Y lies above that
 * start, then resets the start to zero. It returns false so the view still handles the touch
 * itself.
 */
package app.ui.refresh.listener;

import android.view.MotionEvent;
import android.view.View;

import com.fz.lib.ui.refreshview.base.BaseRefreshRecyclerView;

//判断是否是上拉状态
public class RefreshTouchListener implements View.OnTouchListener {
    public final BaseRefreshRecyclerView recyclerView;

    public RefreshTouchListener(BaseRefreshRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                //记录首次移动时的坐标
                if (BaseRefreshRecyclerView.getStartY(recyclerView) == 0) {
                    BaseRefreshRecyclerView.setStartY(recyclerView, motionEvent.getY());
                }
                break;
            case MotionEvent.ACTION_UP:
                //判断是否是上拉状态
                boolean isPullUpState = BaseRefreshRecyclerView.getStartY(recyclerView) - motionEvent.getY() > 0;
                BaseRefreshRecyclerView.setPullUp(recyclerView, isPullUpState);
                BaseRefreshRecyclerView.setStartY(recyclerView, 0);
                break;
        }
        return false;
    }
}

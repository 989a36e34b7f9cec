/*
 * Shows a one-off dubbing guide over the home screen and, on tap, opens the dubbing screen for the
 * course it was shown for. show(int, SSCourse) stores the course, moves the button down by a top
 * margin and makes the delegate visible. onClick then hides the guide, starts the dubbing activity
 * with that stored course and records in AppComponent that the guide was seen. Each hide posts a
 * FlagBean(true) on the default EventBus.
 */
package com.welvonor.secondstudy.business.main.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvonor.secondstudy.R;
import com.welvonor.secondstudy.business.dub.SSDubbingActivity;
import com.welvonor.secondstudy.common.bean.SSCourse;

import app.core.AppComponent;
import app.home.ui.DubbingGuideClickListener;
import app.audio.model.FlagBean;
import app.mvp.view2.BaseLayoutDelegate;

import org.greenrobot.eventbus.EventBus;

public class SSDubbingClickGuideVH extends BaseLayoutDelegate {

    @BindView(R.id.btn_dubbing)
    public LinearLayout mBtnDubbing;

    /**
     * Set only by show(int, SSCourse) and read by onClick; it stays null until a show call gets
     * past the null-button check.
     */
    public SSCourse course;

    @Override
    public int getLayoutId() {
        return R.layout.ss_dubbing_guide_layout;
    }

    /**
     * Returns the view's x and y on screen as a two-element array, or an empty array if the call
     * throws, so a caller must check the length before reading index 1.
     */
    public static int[] getLocationOnScreen(View view) {
        try {
            int[] outLocation = new int[2];
            view.getLocationOnScreen(outLocation);
            return outLocation;
        } catch (Exception e) {
            return new int[]{};
        }
    }

    @Override
    public void bind(Object object, int position) {

    }

    @Override
    public void initView(View view) {
        super.initView(view);
        itemView.setOnClickListener(new DubbingGuideClickListener(this));
    }

    @Override
    public void hide() {
        super.hide();
        EventBus.getDefault().post(new FlagBean(true));
    }

    @OnClick({R.id.btn_dubbing})
    public void onClick(View view) {
        // The guide is hidden before the new activity starts, so its FlagBean event is posted
        // first.
        hide();
        context.startActivity(SSDubbingActivity.createIntent(context, course));
        AppComponent.getInstance().setDubbingGuideShown(true);
    }

    public void show(int topMargin, SSCourse course) {
        // Without a bound button there is nothing to place, and the stored course is left
        // unchanged.
        if (mBtnDubbing == null) {
            return;
        }
        this.course = course;

        try {
            // 这个cast有可能crash，得判断
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mBtnDubbing.getLayoutParams();
            params.topMargin = topMargin;
            mBtnDubbing.setLayoutParams(params);
            // If the cast above throws, the catch swallows it and show() is never reached, though
            // course has already been stored; on success the guide appears with its margin already
            // set.
            show();
        } catch (Exception e) {

        }
    }
}

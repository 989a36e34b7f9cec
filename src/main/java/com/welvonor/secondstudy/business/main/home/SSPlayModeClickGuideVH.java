/*
 * Shows a guide pointing at the play-mode button, placed by updateMargins, which also labels the
 * button from the current play mode in AppComponent. A tap on the button or on its point posts
 * ValueBean(false), hides the guide and records that the guide was seen. Each hide also posts
 * FlagBean(true) on the default EventBus.
 */
package com.welvonor.secondstudy.business.main.home;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvonor.secondstudy.R;

import app.core.AppComponent;
import app.home.ui.PlayModeGuideClickListener;
import app.audio.model.FlagBean;
import app.audio.model.ValueBean;
import app.mvp.view2.BaseLayoutDelegate;

import org.greenrobot.eventbus.EventBus;

public class SSPlayModeClickGuideVH extends BaseLayoutDelegate {

    @BindView(R.id.btn_mode)
    public TextView mBtnMode;

    @Override
    public int getLayoutId() {
        return R.layout.ss_mode_click_guide;
    }

    @Override
    public void bind(Object object, int position) {

    }

    @Override
    public void initView(View view) {
        super.initView(view);
        itemView.setOnClickListener(new PlayModeGuideClickListener(this));
    }

    @Override
    public void hide() {
        super.hide();
        EventBus.getDefault().post(new FlagBean(true));
    }

    @OnClick({R.id.btn_mode, R.id.iv_mode_point})
    public void onClick(View view) {
        // ValueBean(false) is posted before hide(), so subscribers receive it ahead of the
        // FlagBean(true) that hide posts.
        EventBus.getDefault().post(new ValueBean(false));
        hide();
        AppComponent.getInstance().setPlayModeGuideShown(true);
    }

    public void updateMargins(int leftMargin, int topMargin) {
        try {
            // 这个cast有可能crash，得判断
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mBtnMode.getLayoutParams();
            params.leftMargin = leftMargin;
            params.topMargin = topMargin;
            mBtnMode.setLayoutParams(params);
            show();
            // The label is set after show(); play mode 1 picks the first label, and any other
            // value picks the second.
            mBtnMode.setText(AppComponent.getInstance().getPlayMode() == 1 ? "自由模式" : "学习模式");
        } catch (Exception e) {

        }
    }
}

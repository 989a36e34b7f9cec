/*
 * A toolbar delegate that inflates the detail toolbar layout, moves the toolbar below the status
 * bar once its views are set up, and passes back-button clicks to the BackListener given at
 * construction. Its bind does nothing, so the toolbar shows no per-item data.
 */
package com.welvonor.secondstudy.business.course;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import app.mvp.view2.BaseLayoutDelegate;
import app.util3.StatusBarUtil;

import com.welvonor.secondstudy.R;

public class SSBackVH extends BaseLayoutDelegate {

    @BindView(R.id.layout_toolbar) public RelativeLayout mLayoutToolBar;

    public BackListener listener;

    public SSBackVH(BackListener listener) {
        this.listener = listener;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mLayoutToolBar.getLayoutParams();
        // The margin equals the status bar height, so the toolbar sits below it. The cast assumes
        // the toolbar's parent is a RelativeLayout.
        layoutParams.topMargin = StatusBarUtil.getStatusBarHeight(this.context);
        mLayoutToolBar.setLayoutParams(layoutParams);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_detail_toolbar;
    }


    @OnClick({R.id.btn_back})
    public void onClick(View v) {
        if (v.getId() == R.id.btn_back) {
            listener.onBackClick();
        }
    }

    @Override
    public void bind(Object param, int position) {

    }

    public interface BackListener {
        void onBackClick();
    }
}

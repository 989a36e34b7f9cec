/*
 * Draws the home play-mode menu button, pushed below the status bar, and the mode picker it opens.
 * A tap on the menu shows the picker and logs an analytics event, and the close icon hides it and
 * posts FlagBean(true). The picker list is built on first opening from a raw JSON resource and
 * numbered 1, 2, 3 in order. Later openings only redraw it, so each row re-reads the current play
 * mode from AppComponent, and PlayListenModeVH highlights the row whose number equals that mode.
 */
package com.welvonor.secondstudy.business.main.home;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvonor.secondstudy.R;
import com.welvonor.secondstudy.SSApplication;

import app.util3.AppUtils;
import app.util3.StatusBarUtil;
import app.core.AppComponent;
import sdk.init.Analytics;
import app.home.ui.PlayListenModeAdapter;
import app.home.ui.PlayModeClickListener;
import app.home.ui.PlayModeItemClickListener;
import app.home.ui.PlayModeListCallback;
import app.audio.model.FlagBean;
import app.mvp.view2.BaseLayoutDelegate;
import app.util.CityUtil;
import lib.recycler.adapter.SelectValueBaseAdapter;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class SSPlayModeVH extends BaseLayoutDelegate {

    @BindView(R.id.btn_menu)
    public RelativeLayout mBtnMenu;
    @BindView(R.id.layout_mode)
    public RelativeLayout mLayoutMode;
    @BindView(R.id.layout_mode_select)
    public LinearLayout mLayoutModeSelect;
    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;

    public ModeSelectListener listener;

    public SSPlayModeVH(ModeSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Null until the first showModeSelect(); that null check decides whether the list is built or
     * only refreshed.
     */
    public SelectValueBaseAdapter<SSPlayMode> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.ss_mode_layout;
    }

    @Override
    public void bind(Object object, int position) {

    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);

        // The cast requires mBtnMenu to sit in a RelativeLayout; setting the top margin to the
        // status bar height keeps the button from being covered by the status bar.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mBtnMenu.getLayoutParams();
        params.topMargin = StatusBarUtil.getStatusBarHeight(context);
        mBtnMenu.setLayoutParams(params);

        mLayoutMode.setOnClickListener(new PlayModeClickListener(this));
    }

    public void hideModeSelect() {
        mLayoutMode.setVisibility(View.GONE);
        mLayoutModeSelect.setVisibility(View.GONE);
        EventBus.getDefault().post(new FlagBean(true));
    }

    @OnClick({R.id.btn_menu, R.id.img_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                hideModeSelect();
                break;
            case R.id.btn_menu:
                showModeSelect();
                // Only the menu button is tracked, after the picker is shown; closing is not
                // tracked.
                Analytics.track(context, "Home_page_click", "mode_selection");
                break;
        }
    }

    public void showModeSelect() {
        mLayoutMode.setVisibility(View.VISIBLE);
        mLayoutModeSelect.setVisibility(View.VISIBLE);
        if (adapter == null) {
            adapter = new PlayListenModeAdapter(this);
            mRecyclerView.setAdapter(adapter);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            adapter.setOnItemClickListener(new PlayModeItemClickListener(this));
            try {
                // A read or parse failure is swallowed, and the adapter stays set but empty.
                // Because adapter is no longer null, later openings only notify it and do not load
                // again.
                String json = CityUtil.readRawResource(SSApplication.getInstance(), R.raw.ss_play_mode);
                List<SSPlayMode> lists = CityUtil.createGson().fromJson(json, new PlayModeListCallback(this).getType());
                // modes are numbered from 1 in list order
                int i = 1;
                for (SSPlayMode mode : lists) {
                    // This overwrites any mode value from the JSON; three entries end with modes
                    // 1, 2 and 3.
                    mode.mode = i;
                    i++;
                }
                adapter.setData(lists);
            } catch (Exception e) {

            }
        } else {
            // The data is kept, and the redraw makes each row compare its mode with the current
            // play mode again.
            adapter.notifyDataSetChanged();
        }
    }
    public class PlayListenModeVH extends BaseLayoutDelegate<SSPlayMode> {

        @BindView(R.id.layout_root)
        public LinearLayout mLayoutRoot;

        @BindView(R.id.tv_title)
        public TextView mTvTitle;

        @BindView(R.id.tv_sub_title)
        public TextView mTvSubTitle;

        @Override
        public int getLayoutId() {
            return R.layout.ss_play_mode_item;
        }

        @Override
        public void bind(SSPlayMode data, int position) {
            // A null entry leaves the row's views as they were.
            if (data != null) {
                mTvTitle.setText(data.title);
                mTvSubTitle.setText(data.sub_title);
                // For example, with play mode 2 only the row whose mode is 2 gets the selected
                // background and white text, and every other row gets the white background and
                // dark text.
                if (AppComponent.getInstance().getPlayMode() == data.mode) {
                    mLayoutRoot.setBackgroundResource(R.color.ss_release_selector);
                    mTvTitle.setTextColor(AppUtils.getColor(context, R.color.ss_test_white));
                    mTvSubTitle.setTextColor(AppUtils.getColor(context, R.color.ss_white_alpha_60));
                } else {
                    mLayoutRoot.setBackgroundResource(R.color.ss_test_white);
                    mTvTitle.setTextColor(AppUtils.getColor(context, R.color.test_black20));
                    mTvSubTitle.setTextColor(AppUtils.getColor(context, R.color.ss_text_black_alpha60));
                }

            }
        }
    }

    public interface ModeSelectListener {
        void onModeSelected(int mode);
    }
}

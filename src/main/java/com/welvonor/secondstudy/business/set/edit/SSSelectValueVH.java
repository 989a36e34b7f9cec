package com.welvonor.secondstudy.business.set.edit;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvonor.secondstudy.R;

import com.welvonor.secondstudy.business.set.edit.listener.SelectValueAdapter;
import com.welvonor.secondstudy.business.set.edit.listener.SelectValueConfirmListener;
import com.welvonor.secondstudy.business.set.edit.listener.SelectValueItemClickListener;
import app.mvp.view2.BaseLayoutDelegate;

import java.util.List;

/**
 * Bottom list of values to choose one from (the gender on the profile screen). A tap on a value
 * reports it to the listener and closes the list; a tap outside or on cancel only closes it.
 */
public class SSSelectValueVH extends BaseLayoutDelegate {

    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.tv_cancel)
    public TextView mTvCancel;

    public SelectValueListener listener;
    public SelectValueAdapter adapter;
    /**
     * Position drawn as the current value.
     */
    public int selectedIndex;

    public SSSelectValueVH(SelectValueListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.ss_select_value_layout;
    }

    @Override
    public void initView(View view) {
        // mRecyclerView and mTvCancel are used right after super.initView and must be bound by
        // then.
        super.initView(view);
        adapter = new SelectValueAdapter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new SelectValueItemClickListener(this));
        mTvCancel.setOnClickListener(new SelectValueConfirmListener(this));
    }

    /**
     * The screen's root stacks the title bar over the content, so the list goes into the window's
     * content frame, where it covers the whole screen.
     */
    public void attachTo(ViewGroup rootLayout) {
        attachView((ViewGroup) rootLayout.getRootView().findViewById(android.R.id.content));
    }

    public void setValues(List<String> values, int selected) {
        // selectedIndex is set before the data so the rows bind with the new selection. An index
        // outside the list marks no row.
        selectedIndex = selected;
        adapter.setData(values);
    }

    public void dismiss() {
        hide();
    }

    @OnClick(R.id.layout_bg)
    public void onClick(View view) {
        dismiss();
    }

    /**
     * Not static, so rows can read selectedIndex of the enclosing list.
     */
    public class SelectValueItemVH extends BaseLayoutDelegate<String> {
        public TextView mTvValue;

        @Override
        public int getLayoutId() {
            return R.layout.ss_select_value_item;
        }

        @Override
        public void initView(View view) {
            super.initView(view);
            // The item layout's root must be a TextView, or the cast throws.
            mTvValue = (TextView) view;
        }

        @Override
        public void bind(String data, int position) {
            mTvValue.setText(data);
            // Only the row at selectedIndex is drawn as selected. Rebinding clears the state on
            // recycled rows.
            mTvValue.setSelected(position == selectedIndex);
        }
    }

    public interface SelectValueListener {
        void onSelect(int position, String value);
    }
}

package app.ui.refresh.placeholder;

import android.view.View;

import com.fz.lib.ui.refreshview.VerticalLoadMoreView;

public class LoadMoreClickListener implements View.OnClickListener {
    public final VerticalLoadMoreView view;

    public LoadMoreClickListener(VerticalLoadMoreView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        //允许重试并且设置了点击监听时分发
        if (VerticalLoadMoreView.isRetryEnabled(view) && VerticalLoadMoreView.getClickListener(view) != null) {
            VerticalLoadMoreView.getClickListener(view).onClick(v);
        }
    }
}

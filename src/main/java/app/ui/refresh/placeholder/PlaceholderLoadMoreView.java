/*
 * View holder for the load-more footer: a progress bar while loading, an empty or error message,
 * or hidden once content is shown. The base class's show methods set the state code and call bind.
 * bind uses the progress and message views that initView looks up. initView also routes clicks on
 * the message through InnerClickListener, which forwards them only while retry is enabled.
 */
package app.ui.refresh.placeholder;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.res.IdRes;
import app.res.StringRes;

public class PlaceholderLoadMoreView extends PlaceholderStateBase {

    public ProgressBar progressBar;
    public TextView messageView;
    public String emptyText;
    public String errorText;
    public boolean retryEnabled;
    public View.OnClickListener clickListener;

    public PlaceholderLoadMoreView(String emptyText, String errorText) {
        this.emptyText = emptyText;
        this.errorText = errorText;
    }

    public static boolean isRetryEnabled(PlaceholderLoadMoreView v) {
        return v.retryEnabled;
    }

    public static View.OnClickListener getClickListener(PlaceholderLoadMoreView v) {
        return v.clickListener;
    }

    @Override public void initView(View view) {
        progressBar = view.findViewById(IdRes.progress_bar);
        messageView = view.findViewById(IdRes.tv_no_more);
        // Null texts fall back to library strings, which needs a context, so they are resolved at
        // initView time and not in the constructor.
        if (emptyText == null) {
            emptyText = context.getString(StringRes.lib_ui_place_hold_empty);
        }
        if (errorText == null) {
            errorText = context.getString(StringRes.lib_ui_place_hold_error);
        }
        // In a staggered grid the footer is made full span, so it fills a whole row instead of one
        // column.
        if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            layoutParams.setFullSpan(true);
        }
        messageView.setOnClickListener(new InnerClickListener(this));
    }

    /**
     * The switch reads this.state, not the state argument; the base class's show methods pass
     * this.state, so both are the same object there.
     */
    @Override public void bind(State state, int position) {
        if (this.itemView != null) {
            itemView.setVisibility(View.VISIBLE);
            // A code of 0, the State default, matches no case, so only the item view is made
            // visible.
            switch (this.state.code) {
                case 1: // 加载中
                    progressBar.setVisibility(View.VISIBLE);
                    messageView.setVisibility(View.GONE);
                    retryEnabled = false;
                    break;
                case 2: // 空
                    messageView.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    messageView.setText(emptyText);
                    retryEnabled = false;
                    break;
                case 3: // 错误
                    progressBar.setVisibility(View.GONE);
                    messageView.setVisibility(View.VISIBLE);
                    messageView.setText(errorText);
                    // Only the error state enables retry, so only a click on the error message
                    // reaches the click listener.
                    retryEnabled = true;
                    break;
                case 4: // 内容
                    this.itemView.setVisibility(View.GONE);
                    retryEnabled = false;
                    break;
            }
        }
    }

}

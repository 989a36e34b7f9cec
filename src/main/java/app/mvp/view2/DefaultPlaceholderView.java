/*
 * Load-more footer that uses the ss_view_load_more layout and two fixed Chinese texts: an
 * end-of-list notice and an error prompt to tap and retry.
 */
package app.mvp.view2;

import com.welvonor.secondstudy.R;
import app.ui.refresh.placeholder.PlaceholderLoadMoreView;

public class DefaultPlaceholderView extends PlaceholderLoadMoreView {
    public DefaultPlaceholderView() {
        super("...我是有底线的...", "呀,出错了,点击重试");
    }

    @Override
    public int getLayoutId() {
        return R.layout.ss_view_load_more;
    }
}

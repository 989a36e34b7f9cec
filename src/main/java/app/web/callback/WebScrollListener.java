/*
 * Callbacks marking the start, each position change and the end of a scroll.
 */
package app.web.callback;

public interface WebScrollListener {
    /**
     * 滑动开始.
     */
    void onScrollStart();

    /**
     * 滑动.
     */
    void onScrollChanged(int l, int t, int oldl, int oldt);

    /**
     * 滑动结束.
     */
    void onScrollEnd();
}

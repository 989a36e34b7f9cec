/*
 * Display-state contract that PlaceholderStateBase implements by setting a state code and
 * rebinding.
 */
package app.ui.refresh.placeholder;

/**
 * 占位层需要实现的展示接口
 */
public interface StateActions {
    void showLoading();
    void showError();
    void showEmpty();
    void showContent();
}

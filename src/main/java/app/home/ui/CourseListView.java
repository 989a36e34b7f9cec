package app.home.ui;

import app.mvp.view.BaseView;

/**
 * @Instruction 课程列表页面实现
 */
public interface CourseListView
        extends BaseView<CourseListPresenter> {

    /**
     * 显示数据
     * @param hasMoreContent 是否更多数据
     * @param showRetry 是否显示重试按钮
     */
    void showResult(boolean hasMoreContent, boolean showRetry);
}

package ui.me.listeners;

import app.mvp.view.BaseView;

/**
 * View side of the Me page: shows the unread message count.
 */
public interface MeMsgView extends BaseView<MeMsgActions> {
    /**
     * Gets 0 when the server sends no count.
     */
    void setUnreadCount(int count);
}

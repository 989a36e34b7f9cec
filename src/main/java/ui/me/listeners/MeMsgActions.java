package ui.me.listeners;

import app.ui.mvp.Detachable;

/**
 * Presenter side of the Me page: the unread message count.
 */
public interface MeMsgActions extends Detachable {
    /**
     * Does nothing for a visitor; the count comes back through MeMsgView.setUnreadCount.
     */
    void loadUnreadCount();
}

/*
 * Holds a placeholder view holder's current state code. Each show call maps to a code: loading 1,
 * empty 2, error 3, content 4. It then rebinds at position 0, leaving the display itself to the
 * subclass's bind.
 */
package app.ui.refresh.placeholder;

import lib.recycler.adapter.SelectValueViewHolder;

public abstract class PlaceholderStateBase extends SelectValueViewHolder<PlaceholderStateBase.State> implements StateActions {

    public State state = new State();

    @Override public void showLoading() {
        state.code = 1;
        bind(state, 0);
    }

    @Override public void showError() {
        state.code = 3;
        bind(state, 0);
    }

    @Override public void showEmpty() {
        state.code = 2;
        bind(state, 0);
    }

    @Override public void showContent() {
        state.code = 4;
        bind(state, 0);
    }

    public static class State {
        // 1 加载中, 2 空, 3 错误, 4 内容
        public int code;
    }

}

/*
 * Lifecycle contract for a placeholder: attach, detach, reset, expose its view and invalidate.
 */
package app.ui.refresh.placeholder;

import android.view.View;

public interface PlaceholderHost {

    void attach();
    void detach();
    void reset();

    View getView();

    void invalidate();
}

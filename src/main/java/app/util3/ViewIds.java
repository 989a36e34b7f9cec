/*
 * Re-exports two view ids from the generated R class as constants.
 */
package app.util3;

import com.welvonor.secondstudy.R;

public final class ViewIds {
    public static final int statusbar_view = R.id.statusbar_view;
    public static final int translucent_view = R.id.translucent_view;
}

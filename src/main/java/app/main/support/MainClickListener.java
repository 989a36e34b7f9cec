/*
 * Click listener holding the main activity whose onClick does nothing, so clicks routed here have
 * no effect.
 */
package app.main.support;

import android.view.View;

import com.welvonor.secondstudy.business.main.SSMainActivity;

public class MainClickListener implements View.OnClickListener {

    public final SSMainActivity activity;

    public MainClickListener(SSMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }


}

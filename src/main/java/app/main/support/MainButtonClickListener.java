/*
 * Butter Knife click listener for the main activity: DebouncingOnClickListener drops rapid repeat
 * clicks, and each accepted click is passed to the activity's onClick with the clicked view.
 */
package app.main.support;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvonor.secondstudy.business.main.SSMainActivity;
import com.welvonor.secondstudy.business.main.SSMainActivity_ViewBinding;

public class MainButtonClickListener extends DebouncingOnClickListener {
  public final SSMainActivity_ViewBinding binding;
  public final SSMainActivity activity;

  public MainButtonClickListener(SSMainActivity_ViewBinding binding, SSMainActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

/*
 * Debounced click listener: the ButterKnife base class drops repeat clicks until it re-enables
 * itself, and each accepted click is passed with its view to the SSBackVH holder's onClick.
 */
package app.course.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvonor.secondstudy.business.course.SSBackVH;
import com.welvonor.secondstudy.business.course.SSBackVH_ViewBinding;

public class BackVHClickListener extends DebouncingOnClickListener {
  public final SSBackVH_ViewBinding binding;
  public final SSBackVH holder;

  public BackVHClickListener(SSBackVH_ViewBinding binding, SSBackVH holder) {
    this.binding = binding;
    this.holder = holder;
  }

  @Override
  public void doClick(View view) {
    holder.onClick(view);
  }
}

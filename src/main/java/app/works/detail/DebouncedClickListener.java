/*
 * Forwards clicks from views bound by SSWorksFragment_ViewBinding to the fragment's onClick.
 * ButterKnife's DebouncingOnClickListener drops repeated taps that arrive before its debounce
 * window resets, and doClick passes the clicked view on unchanged.
 */
package app.works.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvonor.secondstudy.business.works.detail.SSWorksFragment;
import com.welvonor.secondstudy.business.works.detail.SSWorksFragment_ViewBinding;

public class DebouncedClickListener extends DebouncingOnClickListener {
  public final SSWorksFragment_ViewBinding binding;

  public final SSWorksFragment fragment;

  public DebouncedClickListener(SSWorksFragment_ViewBinding binding, SSWorksFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onClick(view);
  }
}

/*
 * A ButterKnife click listener that hands debounced clicks on a view of FZPicturePickerFragment to
 * the fragment's onClick.
 */
package app.picker;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvonor.secondstudy.common.view.picturePicker.FZPicturePickerFragment;
import com.welvonor.secondstudy.common.view.picturePicker.FZPicturePickerFragment_ViewBinding;

public class PickerBackClickListener extends DebouncingOnClickListener {
    public final FZPicturePickerFragment_ViewBinding binding;
      public final FZPicturePickerFragment fragment;


      public PickerBackClickListener(FZPicturePickerFragment_ViewBinding binding, FZPicturePickerFragment fragment) {
          this.binding = binding;
        this.fragment = fragment;
      }

    /**
     * The debounce is shared with every other such listener, so a tap here right after one on
     * another bound view can be dropped; the clicks that pass carry their view on.
     */
    @Override
      public void doClick(View view) {
          fragment.onClick(view);
      }

}

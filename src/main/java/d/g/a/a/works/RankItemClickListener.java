/*
 * Forwards debounced clicks from a rank item's view binding to the item view holder's onClick.
 */
package d.g.a.a.works;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvonor.secondstudy.business.rank.SSRankItemVH;
import com.welvonor.secondstudy.business.rank.SSRankItemVH_ViewBinding;

public class RankItemClickListener extends DebouncingOnClickListener {
  public final SSRankItemVH_ViewBinding binding;
  public final SSRankItemVH vh;

  public RankItemClickListener(SSRankItemVH_ViewBinding binding, SSRankItemVH vh) {
    this.binding = binding;
    this.vh = vh;
  }

  @Override
  public void doClick(View view) {
    // Repeated rapid clicks are filtered by DebouncingOnClickListener before this method runs.
    vh.onClick(view);
  }
}

/*
 * Selection adapter for play modes. Each row is a PlayListenModeVH inner instance of the
 * SSPlayModeVH given here, so every row shares that outer holder.
 */
package app.home.ui;

import com.welvonor.secondstudy.business.main.home.SSPlayMode;
import com.welvonor.secondstudy.business.main.home.SSPlayModeVH;

import lib.recycler.adapter.SelectValueViewHolder;
import lib.recycler.adapter.SelectValueBaseAdapter;

/**
 * @Instruction 播放模式选择
 */
public class PlayListenModeAdapter
        extends SelectValueBaseAdapter<SSPlayMode> {
    public final SSPlayModeVH holder;

    // 播放模式选择
    public PlayListenModeAdapter(SSPlayModeVH holder) {
        this.holder = holder;
    }

    @Override
    public SelectValueViewHolder<SSPlayMode> createViewHolder(int viewType) {
        // viewType is ignored; every row gets the same holder type.
        return holder.new PlayListenModeVH();
    }

}

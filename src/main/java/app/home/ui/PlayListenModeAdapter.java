package app.home.ui;

import com.welvonor.secondstudy.business.main.home.SSPlayMode;
import com.welvonor.secondstudy.business.main.home.SSPlayModeVH;

import d.p.a.a_2;
import d.p.a.g_2;

/**
 * @Instruction 播放模式选择
 */
public class PlayListenModeAdapter
        extends g_2<SSPlayMode> {
    public final SSPlayModeVH holder;

    // 播放模式选择
    public PlayListenModeAdapter(SSPlayModeVH holder) {
        this.holder = holder;
    }

    @Override
    public a_2<SSPlayMode> b(int position) {
        // An inner class of the holder, so each item view can reach that holder's state.
        return holder.new PlayListenModeVH();
    }

}

/*
 * Gson TypeToken subclass whose concrete List<SSPlayMode> supertype keeps the element type at
 * runtime for parsing play-mode lists.
 */
package app.home.ui;

import com.welvonor.secondstudy.business.main.home.SSPlayMode;
import com.welvonor.secondstudy.business.main.home.SSPlayModeVH;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * @Instruction 播放模式列表的泛型类型
 */
public class PlayModeListCallback
        extends TypeToken<List<SSPlayMode>> {
    public final SSPlayModeVH holder;

    public PlayModeListCallback(SSPlayModeVH holder) {
        this.holder = holder;
    }

}

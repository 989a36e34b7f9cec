/*
 * Word click listener for highlighted subtitle text that passes the tapped word unchanged to the
 * holder's mListener.onWordSelected.
 */
package app.course.subtitle;

import app.util.TextHighlighter;

import com.welvonor.secondstudy.business.dub.SSDubbingSrtVH;

public class DubSrtTextListener implements TextHighlighter.OnWordClickListener {
    public final SSDubbingSrtVH holder;

    public DubSrtTextListener(SSDubbingSrtVH holder) {
        this.holder = holder;
    }

    @Override
    public void onWordClick(String str) {
        this.holder.mListener.onWordSelected(str);
    }
}

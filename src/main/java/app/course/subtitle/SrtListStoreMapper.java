package app.course.subtitle;

import com.welvonor.secondstudy.business.course.SSSrt;

import java.util.ArrayList;
import java.util.List;

import f.a.e.o_2;
import f.a.u;
import f.a.y;

/**
 * Pipeline step that stores the fetched subtitle list on the owner's course, then passes a fixed
 * token downstream.
 */
public class SrtListStoreMapper implements o_2<List<SSSrt>, y<? extends String>> {
    public final DubbingRecorderPresenter owner;

    public SrtListStoreMapper(DubbingRecorderPresenter dubbingRecorderPresenter) {
        this.owner = dubbingRecorderPresenter;
    }

    @Override
    public y<? extends String> apply(List<SSSrt> videos) {
        // Copies the list so later changes to the incoming list do not reach the course.
        owner.course.srts = new ArrayList<>(videos);
        return u.a("download-srt");
    }
}

package app.course.subtitle;

import com.welvonor.secondstudy.business.course.SSSrt;

import java.util.List;

import f.a.e.o_2;
import f.a.u;

/**
 * Pipeline step that ignores its string input and loads subtitles from the owner's current
 * subtitle path.
 */
public class SrtListFetchMapper implements o_2<String, u<List<SSSrt>>> {
    public final DubbingRecorderPresenter owner;

    public SrtListFetchMapper(DubbingRecorderPresenter dubbingRecorderPresenter) {
        this.owner = dubbingRecorderPresenter;
    }

    @Override
    public u<List<SSSrt>> apply(String str) {
        DubbingRecorderPresenter dubbingRecorderPresenter = this.owner;
        return dubbingRecorderPresenter.model.loadSrts(dubbingRecorderPresenter.srtPath);
    }
}

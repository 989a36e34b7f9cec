/*
 * RxJava mapping step that ignores its String input and loads the subtitle list from the owner
 * presenter's srtPath through the presenter's model.
 */
package app.course.subtitle;

import com.welvonor.secondstudy.business.course.SSSrt;

import java.util.List;

import io.reactivex.functions.Function;
import io.reactivex.Single;

public class SrtListFetchMapper implements Function<String, Single<List<SSSrt>>> {
    public final DubbingRecorderPresenter owner;

    public SrtListFetchMapper(DubbingRecorderPresenter dubbingRecorderPresenter) {
        this.owner = dubbingRecorderPresenter;
    }

    @Override
    public Single<List<SSSrt>> apply(String str) {
        // srtPath is read when apply runs, so the presenter must have it set before this step
        // executes.
        DubbingRecorderPresenter dubbingRecorderPresenter = this.owner;
        return dubbingRecorderPresenter.model.loadSrt(dubbingRecorderPresenter.srtPath);
    }
}

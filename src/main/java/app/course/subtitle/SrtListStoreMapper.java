/*
 * RxJava mapping step that stores a loaded subtitle list on the owner presenter's course and emits
 * a fixed marker string, turning a list stream back into a String stream.
 */
package app.course.subtitle;

import com.welvonor.secondstudy.business.course.SSSrt;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;
import io.reactivex.Single;
import io.reactivex.SingleSource;

public class SrtListStoreMapper implements Function<List<SSSrt>, SingleSource<? extends String>> {
    public final DubbingRecorderPresenter owner;

    public SrtListStoreMapper(DubbingRecorderPresenter dubbingRecorderPresenter) {
        this.owner = dubbingRecorderPresenter;
    }

    @Override
    public SingleSource<? extends String> apply(List<SSSrt> videos) {
        // Copying into a new ArrayList keeps later changes to the incoming list out of
        // course.srts.
        owner.course.srts = new ArrayList<>(videos);
        // The constant carries no data; it only lets the chain go on with String-typed steps.
        return Single.just("download-srt");
    }
}

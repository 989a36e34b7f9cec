/*
 * Overrides the message handler with an empty body, so this rank item request shows no message to
 * the user.
 */
package d.g.a.a.works;

import com.welvonor.secondstudy.business.rank.SSRankItemVH;

import app.net.api.support.ResponseHandler;

public class RankItemErrorCallback extends ResponseHandler {

    public final SSRankItemVH vh;

    public RankItemErrorCallback(SSRankItemVH vh) {
        this.vh = vh;
    }

    @Override
    public void showToast(String msg) {
    }
}

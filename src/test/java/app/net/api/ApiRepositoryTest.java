/*
 * Sends real requests from ApiRepository and LoginRepository to a local ApiServer and checks which
 * ResponseHandler branch each response reaches. setUp starts the server, gives NetManager the
 * application context and installs a blank session user; tearDown stops the server and clears the
 * user. Each test builds an Observable and hands it to run, which subscribes through
 * RxUtils.subscribe3 with a recording Result and blocks until that handler reports it is done. The
 * cases cover a login followed by a token-bearing request, a rejected SMS code, an expired token
 * and a stopped server.
 */
package app.net.api;

import android.app.Application;

import com.fz.lib.net.bean.FZResponse;
import androidx.appcompat.app.AlertDialog;

import com.welvonor.secondstudy.SSApplication;
import com.welvonor.secondstudy.business.login.SSUser;
import com.welvonor.secondstudy.business.main.SSMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.orhanobut.logger.LogAdapter;
import com.orhanobut.logger.Logger;

import app.login.LoginRepository;
import app.login.UserSessionManager;
import app.net.api.support.ResponseHandler;
import app.net.api.support.RxUtils;
import app.net.api2.NetManager;
import io.reactivex.Observable;
import stubs.server.ApiServer;

import static com.welvonor.secondstudy.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The signed Retrofit client, through ApiRepository and ResponseHandler, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiRepositoryTest {

    /**
     * A new server is started for each test, and each test stops it after the test.
     */
    ApiServer server;

    /** Records which ResponseHandler branch a response took. */
    static class Result extends ResponseHandler<FZResponse> {
        /**
         * Set only on success and in showToast; onError does not set it, so run returns on an
         * error only once the base handler goes on to showToast.
         */
        boolean done;
        FZResponse success;
        int errorCode;
        String message;

        @Override
        public void onSuccess(FZResponse result) {
            success = result;
            done = true;
        }

        @Override
        public void onError(int code, String msg) {
            // Recorded before the base call, so the code is already stored when showToast flips
            // done.
            errorCode = code;
            super.onError(code, msg);
        }

        @Override
        public void showToast(String errMessage) {
            // Stored before done is set, so when run stops waiting the message is already there.
            message = errMessage;
            done = true;
            // The base call still shows the toast, which the tests read back through ShadowToast.
            super.showToast(errMessage);
        }
    }

    @Before
    public void setUp() throws Exception {
        server = ApiServer.startForApp();
        // NetManager is given a context before any request is built.
        NetManager.getInstance().setContext(RuntimeEnvironment.getApplication());
        // Each test starts with a blank user rather than null; tests that need a token replace it.
        UserSessionManager.getInstance().user = new SSUser();
    }

    @After
    public void tearDown() {
        server.stop();
        UserSessionManager.getInstance().user = null;
    }

    /**
     * Subscribes the raw Observable and polls result.done, so it returns only after success or a
     * toast.
     */
    Result run(Observable observable) throws InterruptedException {
        Result result = new Result();
        RxUtils.subscribe3(observable, result);
        waitFor(() -> result.done);
        return result;
    }

    @Test
    public void smsLoginThenUserInfoWithToken() throws Exception {
        StringBuilder logged = new StringBuilder();
        // Captures every message at every priority so the request log can be searched afterwards.
        Logger.addLogAdapter(new LogAdapter() {
            @Override public boolean isLoggable(int priority, String tag) { return true; }
            @Override public void log(int priority, String tag, String message) { logged.append(message); }
        });
        LoginRepository repository = new LoginRepository();
        assertNotNull(run(repository.requestSmsCode("13800000001")).success);

        // lastSmsCode reads back the code the server issued for this number, so the login uses a
        // code the server accepts.
        FZResponse login = run(repository.mobileLogin("13800000001", server.lastSmsCode("13800000001"))).success;
        SSUser user = (SSUser) login.data;
        assertNotNull(user.access_token);
        // Installing the logged-in user makes the next request carry its access token.
        UserSessionManager.getInstance().user = user;

        SSUser info = (SSUser) run(new ApiRepository().getUser()).success.data;
        // The ApiServer's user for this number has id 1 and nickname Lily.
        assertEquals(1, info.id);
        assertEquals("Lily", info.nickname);
        // the request log keeps the session token out: no headers or bodies are written to it
        Logger.clearLogAdapters();
        // Finding the request path first shows the request was logged, so the missing token below
        // is meaningful.
        assertTrue(logged.toString().contains("user/info"));
        assertFalse(logged.toString().contains(user.access_token));
    }

    @Test
    public void wrongSmsCodeGoesToOnError() throws Exception {
        // "000000" is not the code the server issued, and it answers with error code 400.
        Result result = run(new LoginRepository().mobileLogin("13800000001", "000000"));
        assertNull(result.success);
        assertEquals(400, result.errorCode);
        // The text handed to showToast is the one that was actually toasted.
        assertEquals(result.message, ShadowToast.getTextOfLatestToast());
    }

    @Test
    @Config(application = SSApplication.class)
    public void expiredTokenShowsLoginExpiredDialog() throws Exception {
        // the app as it starts: SSApplication installs its SessionListener on NetManager
        SSMainActivity activity = Robolectric.buildActivity(SSMainActivity.class).setup().get();
        // A user with a token the ApiServer does not accept.
        SSUser stale = new SSUser();
        stale.id = 1;
        stale.access_token = "expired";
        UserSessionManager.getInstance().user = stale;

        Result result = run(new ApiRepository().getUser());
        assertNull(result.success);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog appears while the built activity is the one SSApplication holds as current.
        assertEquals(activity, SSApplication.getInstance().mCurActivity);
    }

    @Test
    public void networkFailureShowsNetworkMessage() throws Exception {
        // Stopping the server before the request makes the connection fail, which takes the
        // network error path rather than onError.
        server.stop();
        Result result = run(new ApiRepository().getConfig());
        assertNull(result.success);
        assertEquals(ResponseHandler.networkErrorMessage, ShadowToast.getTextOfLatestToast());
    }
}

package com.welvonor.secondstudy;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvonor.secondstudy.business.login.SSUser;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.login.LoginRepository;
import app.login.UserSessionManager;
import app.util3.ViewUtil;
import butterknife.internal.DebouncingOnClickListener;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Set-up the Robolectric tests share: click guards, main looper waits and the logged-in user. */
public final class AppTestSupport {

    /**
     * Opens the click guards an earlier test's last click left shut: butterknife's static debounce
     * (turned on again by a posted task that died with that test's looper) and ViewUtil's repeat-tap guard.
     */
    public static void reopenClickGuards() throws Exception {
        setStatic(DebouncingOnClickListener.class, "enabled", true);
        setStatic(ViewUtil.class, "lastClickTime", 0L);
    }

    /**
     * Writes a private static field by reflection, so renaming that field fails here with
     * NoSuchFieldException at run time, not at compile time.
     */
    static void setStatic(Class<?> owner, String name, Object value) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /**
     * Runs the tasks the main looper already has due, without moving its clock on.
     */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper with short sleeps until the condition holds; fails after 30 s. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        until(condition, null);
    }

    /** As waitFor, but runs the main looper's clock on in step with real time (timers, playback, recording). */
    public static void waitWithClock(BooleanSupplier condition) throws InterruptedException {
        until(condition, Duration.ofMillis(20));
    }

    static void until(BooleanSupplier condition, Duration step) throws InterruptedException {
        // The condition is checked before each idle, so one that already holds costs no idling;
        // the 30 s limit is wall time, not looper time.
        for (long end = System.currentTimeMillis() + 30000; !condition.getAsBoolean(); Thread.sleep(20)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            if (step == null) idle();
            else shadowOf(Looper.getMainLooper()).idleFor(step);
        }
        // One last idle runs what the step that made the condition true posted, before the test
        // reads the screen.
        idle();
    }

    /** The shown texts under view, each followed by "|". */
    public static String texts(View view) {
        // A hidden view adds nothing, children included, so a match means the text is actually on
        // screen.
        if (!view.isShown()) return "";
        StringBuilder out = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() + "|" : "");
        // Depth first, each view's own text before its children's, so a contains check on joined
        // texts also checks their order.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    /** The user the stand-in server logs in with this mobile and password. */
    public static SSUser account(String mobile, String password) {
        // blockingFirst holds the test thread until the first response arrives.
        return new LoginRepository().passwordLogin(mobile, password).blockingFirst().data;
    }

    public static void loginAs(String mobile, String password) {
        UserSessionManager.getInstance().onUserLogin(account(mobile, password));
    }

    /** Starts from a visitor: no user in memory, so the session reloads the stored one. */
    public static void resetSession() {
        UserSessionManager.getInstance().user = null;
        UserSessionManager.getInstance().getUser();
    }
}

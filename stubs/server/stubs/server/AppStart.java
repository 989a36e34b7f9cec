// Device launcher for the app under Robolectric (not a test; it asserts nothing):
// `mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false`.
// Starts the stand-in API server and points the app's API base URL at it, lets Robolectric boot the
// Application named in the manifest, launches the activity that answers the manifest's MAIN/LAUNCHER
// intent, lets the first requests come back, prints what the screen shows and saves target/start.png.
package stubs.server;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    /** How long the main looper is run after the launch, so the first API answers reach the screen. */
    static final long SETTLE_MILLIS = 3000;

    @Test
    public void start() throws Exception {
        ApiServer server = ApiServer.startForApp();
        try {
            Application app = RuntimeEnvironment.getApplication();
            System.out.println("[start] application " + app.getClass().getName() + ", API " + server.getBaseUrl());

            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            ResolveInfo info = app.getPackageManager().resolveActivity(launch, 0);
            if (info == null) {
                System.out.println("[start] no activity answers MAIN/LAUNCHER in the manifest");
                return;
            }
            launch.setClassName(info.activityInfo.packageName, info.activityInfo.name);
            Class<? extends Activity> cls = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
            System.out.println("[start] launcher activity " + cls.getName());

            Activity activity = Robolectric.buildActivity(cls, launch).setup().get();
            long end = System.currentTimeMillis() + SETTLE_MILLIS;
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            shadowOf(Looper.getMainLooper()).idle();

            View decor = activity.getWindow().getDecorView();
            System.out.println("[start] screen texts:");
            printTexts(decor);
            System.out.println("[start] tabs: " + label(activity, "mTvHome") + " | " + label(activity, "mTvSquare")
                    + " | " + label(activity, "mTvMe"));

            File png = new File("target/start.png");
            png.getParentFile().mkdirs();
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("[start] saved " + png.getAbsolutePath() + " (" + decor.getWidth() + "x" + decor.getHeight() + ")");
        } finally {
            server.stop();
        }
    }

    /** Every TextView with text that is on screen, as "id-name: text", in drawing order. */
    static void printTexts(View view) {
        // Pages a pager keeps beside the current one are laid out but scrolled out of sight.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + idName(view) + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }

    static String idName(View view) {
        try {
            return view.getId() == View.NO_ID ? "-" : view.getResources().getResourceEntryName(view.getId());
        } catch (Exception e) {
            return "-";
        }
    }

    /** Text of the tab label with this id name, or "?" when the screen has none. */
    static String label(Activity activity, String idName) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        View view = id == 0 ? null : activity.findViewById(id);
        if (!(view instanceof TextView)) {
            return "?";
        }
        TextView tab = (TextView) view;
        int selected = activity.getResources().getIdentifier("ss_main_tab_text_color_solid", "color", activity.getPackageName());
        boolean isSelected = selected != 0 && tab.getCurrentTextColor() == activity.getResources().getColor(selected, null);
        return tab.getText() + (isSelected ? " (selected)" : "");
    }
}

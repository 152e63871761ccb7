/*
 * Runs the whole app in Robolectric the way a user would start it: an optional server, an optional
 * saved style, the manifest's launcher activity, then the home screen it starts. It prints that
 * screen's class, its header, three banner titles and every function name. Real-time waits let
 * server answers arrive between looper steps, and the server is stopped at the end.
 */
package com.lanbevo.patient;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanbevo.patient.utils.FunctionUtils;
import com.lanbevo.server.HospitalServer;
import com.ucmed.rubik.patient.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Starts the hospital server's stand-in on port 8089, then the app as its host would (README: the
 * start command) and prints the home screen it opens. -Dstyle=1..4 saves that style and makes it
 * the one the server hands out.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRunner {

    @Test
    public void start() throws Exception {
        // -Dserver=off starts the app without the server's stand-in: it then shows its own defaults.
        HospitalServer server = "off".equals(System.getProperty("server")) ? null : HospitalServer.start(8089);
        // Empty when -Dstyle is not given, and then neither the saved style nor the server's data
        // is touched.
        String style = System.getProperty("style", "");
        if (!style.isEmpty()) {
            FunctionUtils.saveStyle(style);
            if (server != null) {
                // Writes the style into the server's record under AppConfig.HOSPITAL_CODE, so its
                // answer matches what was saved locally.
                server.data.getJSONObject("hospitals").getJSONObject(AppConfig.HOSPITAL_CODE).put("style", style);
            }
        }
        AppContext app = AppContext.getInstance();
        // The launch intent comes from the manifest, so the runner follows whatever activity is
        // declared as launcher.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<?> launcher = Class.forName(launch.getComponent().getClassName());
        Robolectric.buildActivity(launcher.asSubclass(Activity.class), launch).setup();
        run(3000);
        // The activity the launcher started during the wait above, read from the application's
        // shadow.
        Intent next = shadowOf(app).getNextStartedActivity();
        Class<?> home = Class.forName(next.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(home.asSubclass(Activity.class), next).setup().get();
        run(1000);
        System.out.println("screen: " + home.getName());
        System.out.println("header: " + text(screen, R.id.header_title));
        for (int page = 0; page < 3; page++) {
            // The banner turns every 4 s and shows each page's title.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            System.out.println("banner: " + text(screen, R.id.tv_home_header_text));
        }
        printNames(screen.getWindow().getDecorView());
        if (server != null) {
            server.stop();
        }
    }

    /** Lets the clock run with real time, so that the server's answers arrive meanwhile. */
    private static void run(int millis) throws InterruptedException {
        // Works in steps of 100 ms, so run(3000) sleeps and advances the main looper 30 times.
        for (int i = 0; i < millis; i += 100) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static CharSequence text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText();
    }

    private static void printNames(View view) {
        int id = view.getId();
        // These ids mark grid cell names and the style 2 left and right titles, and each must be a
        // TextView.
        if (id == R.id.tv_name || id == R.id.tv_left_title || id == R.id.tv_right_title) {
            System.out.println("function: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Depth-first, so names print in view-tree order.
                printNames(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

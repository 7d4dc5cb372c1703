/*
 * Walks through the app's opening screens and prints each view tree, so the output shows what
 * appears from launch to login. Config's server URLs are overwritten before any activity is built,
 * so that its requests go to the local server.
 */
package in.melrabex.IndoSirsa;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import in.melrabex.IndoSirsa.config.Config;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import schoolserver.SchoolServer;

/**
 * The app's start, with Robolectric as the phone: starts the school server stand-in with the
 * sample data, points Config at it, launches SplashActivity, runs the splash timer and prints the
 * screens that show. Run by name (README); mvn test leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        SchoolServer server = new SchoolServer(new File("stubs/data/school.json"));
        Config.WEB_SERVER_BASE_URL_DEVELOPMENT = server.url() + "/api";
        Config.WEB_SERVER_BASE = server.url();

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        print("SplashActivity", splash);
        // Pumps the main looper in 10 ms steps, at most 200 times (about two seconds), until an
        // alert dialog appears. If no dialog appears in that time, "none" is printed.
        for (int i = 0; i < 200 && ShadowAlertDialog.getLatestAlertDialog() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        AlertDialog popup = ShadowAlertDialog.getLatestAlertDialog();
        System.out.println("Popup: " + (popup == null ? "none" : shadowOf(popup).getTitle()));

        // Advancing the main looper's clock by three seconds lets the splash's delayed work run.
        // Its next started intent is then used to build the screen that follows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        // The intent is built as a LoginActivity whatever component it names. The component's
        // short class name serves only as the printed heading.
        print(next.getComponent().getShortClassName(), Robolectric.buildActivity(LoginActivity.class, next).setup().get());
        server.stop();
    }

    /**
     * Prints a heading with the activity's title, then the view tree under the content frame.
     */
    private static void print(String name, Activity activity) {
        System.out.println("== " + name + " (" + activity.getTitle() + ")");
        print(activity.findViewById(android.R.id.content), "  ");
    }

    /**
     * Walks the tree depth-first, printing one line per view and indenting two more spaces per
     * level. TextViews and their subclasses, such as Button and EditText, add their text in
     * quotes, plus their hint when they have one.
     */
    private static void print(View view, String indent) {
        String line = indent + view.getClass().getSimpleName();
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            line += " \"" + text.getText() + "\"" + (text.getHint() == null ? "" : " hint \"" + text.getHint() + "\"");
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}

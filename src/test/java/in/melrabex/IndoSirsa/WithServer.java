package in.melrabex.IndoSirsa;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import in.melrabex.IndoSirsa.config.Config;

import java.io.File;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import schoolserver.SchoolServer;

/** Runs each test against the school server stand-in with the sample data, as the start does. */
@RunWith(RobolectricTestRunner.class)
public abstract class WithServer {
    /**
     * Each test gets a fresh server on its own port, with the data file read anew.
     */
    protected SchoolServer server;

    @Before
    public void startServer() throws Exception {
        server = new SchoolServer(new File("stubs/data/school.json"));
        // These Config fields are static. They are set before any activity is built so its
        // requests go to this server. The base has no trailing slash.
        Config.WEB_SERVER_BASE_URL_DEVELOPMENT = server.url() + "/api";
        Config.WEB_SERVER_BASE = server.url();
    }

    @After
    public void stopServer() {
        // Stopping releases the port and the server's thread before the next test starts its own.
        server.stop();
    }

    /** Runs the main looper until the condition holds, as Volley answers from its own threads. */
    protected static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // The wait gives up after 10 seconds by failing with "timed out".
        long deadline = System.currentTimeMillis() + 10000;
        while (true) {
            // idle() runs the tasks posted to the main thread, including Volley's delivered
            // answers.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            // Sleeping gives Volley's worker threads time to progress between checks.
            Thread.sleep(10);
        }
    }

    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T start(Intent intent) throws Exception {
        // This builds whichever class the intent names; the caller's T must match, or the
        // assignment at the call fails with a ClassCastException.
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The activity that the given one started last. */
    protected static Intent next(Activity activity) {
        // Robolectric removes the intent it returns, so a second call gives the one started after
        // it, or null.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Opens the login screen as the splash ("splash") or the options menu ("addaccount") does. */
    protected static LoginActivity loginForm(String source) throws Exception {
        return start(new Intent().setClassName("in.melrabex.IndoSirsa", LoginActivity.class.getName()).putExtra("source", source));
    }

    /** Logs in through the login form, unless still logged in, and returns the home screen it opens. */
    protected static HomeScreenActivity logIn(String username, String password, String source) throws Exception {
        LoginActivity login = loginForm(source);
        // A form that finishes at once has skipped the login and already started the home screen.
        if (!login.isFinishing()) { // a logged-in user goes straight on
            text(login, R.id.txtUsername).setText(username);
            text(login, R.id.txtPassword).setText(password);
            login.findViewById(R.id.cmdLogin).performClick();
            // The form finishes only after the server has accepted the login.
            waitUntil(login::isFinishing);
        }
        return start(next(login));
    }

    protected static HomeScreenActivity home() throws Exception {
        return logIn("rahul", "rahul123", "splash");
    }

    /** Opens the screen of a home tile. */
    protected static <T extends Activity> T open(int tile) throws Exception {
        HomeScreenActivity home = home();
        home.findViewById(tile).performClick();
        return start(next(home));
    }

    protected static TextView text(Activity activity, int id) {
        return (TextView) activity.findViewById(id);
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Waits for the list's rows, then binds row position through the screen's adapter. */
    @SuppressWarnings("unchecked")
    protected static View row(Activity activity, int position) throws Exception {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recyclerView);
        // The row at a position needs that position plus one rows; for example, position 2 needs 3
        // rows.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        RecyclerView.Adapter adapter = list.getAdapter();
        // A new holder is created and bound directly, so this works whatever rows the RecyclerView
        // has laid out.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }
}

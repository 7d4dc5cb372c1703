/*
 * Drives LoginActivity against the local school server that WithServer starts before each test,
 * covering a successful login, the form's own checks, a refused password, and the form being
 * skipped for a user who is already logged in. Each test fills the fields through the WithServer
 * helpers, clicks cmdLogin, and idles the main looper until Volley's answer has been handled.
 */
package in.melrabex.IndoSirsa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

import in.melrabex.IndoSirsa.config.Config;
import in.melrabex.IndoSirsa.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends WithServer {

    @Test
    public void goodLoginStoresTheAccountAndOpensHome() throws Exception {
        List<Request<?>> sent = new ArrayList<>();
        // Records every request as it is queued; it is attached only around home(), so sent.get(0)
        // relies on the login request being the first one queued.
        RequestQueue.RequestEventListener queued = (request, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_QUEUED) sent.add(request);
        };
        VolleySingleton.getInstance().getRequestQueue().addRequestEventListener(queued);
        HomeScreenActivity home = home();
        VolleySingleton.getInstance().getRequestQueue().removeRequestEventListener(queued);
        // The password goes in the login request's body, not in its URL.
        assertFalse(sent.get(0).getUrl().contains("rahul123"));
        // SchoolServer reads the login fields from the request body, so this also confirms that
        // the server parses what the app sends.
        assertTrue(new String(sent.get(0).getBody()).contains("password=rahul123"));
        assertEquals("rahul", Utils.readStrPreference(home, Config.VAR_USER_NAME));
        assertTrue(Utils.isLogged(home));
        JSONArray accounts = new JSONArray(Utils.readStrPreference(home, "strUsersJson"));
        assertEquals(1, accounts.length());
        // The stored account must carry the token that the server created for this login's
        // session.
        assertEquals(Utils.readStrPreference(home, Config.VAR_TOKEN), accounts.getJSONObject(0).getString("token"));

        // The same user again updates the stored account instead of adding one.
        logIn("rahul", "rahul123", "addaccount");
        // An "addaccount" form stays open for a logged-in user, so this is a real second login
        // with the same username, and the account list must still hold one entry.
        assertEquals(1, new JSONArray(Utils.readStrPreference(home, "strUsersJson")).length());
    }

    @Test
    public void emptyFieldsAreRefusedOnTheForm() throws Exception {
        LoginActivity login = loginForm("splash");
        // With both fields empty, only the username gets an error; the password error appears once
        // the username is filled.
        login.findViewById(R.id.cmdLogin).performClick();
        assertNotNull(text(login, R.id.txtUsername).getError());

        text(login, R.id.txtUsername).setText("rahul");
        login.findViewById(R.id.cmdLogin).performClick();
        assertNotNull(text(login, R.id.txtPassword).getError());
        // No activity was started, so nothing was sent and the home screen did not open.
        assertNull(next(login));
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        LoginActivity login = loginForm("splash");
        text(login, R.id.txtUsername).setText("rahul");
        text(login, R.id.txtPassword).setText("wrong");
        login.findViewById(R.id.cmdLogin).performClick();
        // The server replies with responsecode 401 and its message, which the app shows as a
        // toast; waitUntil gives up after about ten seconds.
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Invalid username or password", ShadowToast.getTextOfLatestToast());
        assertNull(next(login));
        assertTrue(!Utils.isLogged(login));
    }

    @Test
    public void aLoggedInUserSkipsTheFormFromTheSplashButNotWhenAddingAnAccount() throws Exception {
        home();
        LoginActivity again = loginForm("splash");
        assertTrue(again.isFinishing());
        assertEquals(HomeScreenActivity.class.getName(), next(again).getComponent().getClassName());

        LoginActivity add = loginForm("addaccount");
        assertTrue(!add.isFinishing());
        assertNotNull((TextView) add.findViewById(R.id.txtUsername));
    }
}

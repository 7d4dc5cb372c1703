/*
 * Tests the toolbar's options menu: the profile screen, adding and switching accounts, and logging
 * out. Each test starts from the home screen that home() gives. Menu items are triggered by their
 * numeric ids through performIdentifierAction, as a tap would do.
 */
package in.melrabex.IndoSirsa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.widget.ImageView;

import in.melrabex.IndoSirsa.activities.ProfileActivity;
import in.melrabex.IndoSirsa.utils.Utils;

import org.junit.Test;

public class AccountsTest extends WithServer {

    /**
     * Waits for item 101 to exist before returning the menu, since its items may not be there yet
     * when the screen is first set up.
     */
    private static Menu menu(HomeScreenActivity home) throws Exception {
        Menu menu = ((Toolbar) home.findViewById(R.id.toolbar)).getMenu();
        waitUntil(() -> menu.findItem(101) != null);
        return menu;
    }

    private static String title(HomeScreenActivity home) {
        return ((Toolbar) home.findViewById(R.id.toolbar)).getTitle().toString();
    }

    @Test
    public void profileShowsTheStudentsDetailsAndPhoto() throws Exception {
        HomeScreenActivity home = home();
        menu(home).performIdentifierAction(80, 0);
        ProfileActivity profile = start(next(home));
        // The profile fields show the logged-in student, with "Class: " and "Section: " prefixes.
        assertEquals("Rahul Sharma", text(profile, R.id.txtName).getText().toString());
        assertEquals("Class: 5", text(profile, R.id.txtClass).getText().toString());
        assertEquals("Section: A", text(profile, R.id.txtSection).getText().toString());
        ImageView photo = (ImageView) profile.findViewById(R.id.imgPhoto);
        // The photo arrives from the server, so the test waits for a bitmap instead of asserting
        // at once.
        waitUntil(() -> photo.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void addAccountListsItAndPickingAnAccountSwitchesStudent() throws Exception {
        HomeScreenActivity home = home();
        menu(home).performIdentifierAction(101, 0);
        Intent add = next(home);
        assertEquals("addaccount", add.getStringExtra("source"));

        // Logging a second user in with source "addaccount" lands on a home screen for that
        // student. Both accounts then appear as items 102 and 103, in the order they were added.
        HomeScreenActivity second = logIn("priya", "priya123", "addaccount");
        assertEquals("Priya Verma (5-A)", title(second));
        Menu menu = menu(second);
        assertEquals("rahul", menu.findItem(102).getTitle().toString());
        assertEquals("priya", menu.findItem(103).getTitle().toString());

        // Picking item 102 starts a new home screen titled with that account's student.
        menu.performIdentifierAction(102, 0);
        assertEquals("Rahul Sharma (5-A)", title(start(next(second))));
    }

    @Test
    public void logoutFromTheMenuOrTheTileAsksForThePasswordAgain() throws Exception {
        HomeScreenActivity home = home();
        // Item 90 must finish the home screen, clear the logged-in flag, and start a login screen
        // that stays open.
        menu(home).performIdentifierAction(90, 0);
        assertTrue(home.isFinishing());
        assertFalse(Utils.isLogged(home));
        assertFalse(((LoginActivity) start(next(home))).isFinishing());

        home = home();
        // The logout tile must lead to the same open login screen.
        home.findViewById(R.id.viewLogout).performClick();
        assertFalse(((LoginActivity) start(next(home))).isFinishing());

        // A later start: the splash opens login, which now shows its form.
        LoginActivity login = loginForm("splash");
        assertFalse(login.isFinishing());
    }
}

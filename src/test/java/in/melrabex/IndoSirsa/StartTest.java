/*
 * Checks the start of the app: SplashActivity stores a push id, shows the popup the server lists
 * with its downloaded picture, and then opens the login form marked as coming from the splash.
 */
package in.melrabex.IndoSirsa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import in.melrabex.IndoSirsa.config.Config;
import in.melrabex.IndoSirsa.utils.Utils;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class StartTest extends WithServer {

    @Test
    public void splashShowsTheServersPopupThenOpensLogin() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The push id is a random UUID made once per process, so only its presence can be checked.
        assertFalse(Utils.readStrPreference(splash, Config.VAR_GCM_ID).isEmpty());

        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog popup = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Welcome to the winter term", shadowOf(popup).getTitle().toString());
        ImageView picture = (ImageView) popup.findViewById(R.id.welcome_messgae);
        // The picture is downloaded from the server's /Data folder on another thread, so the image
        // view holds a bitmap only after that load finishes.
        waitUntil(() -> picture.getDrawable() instanceof BitmapDrawable);
        assertEquals(120, ((BitmapDrawable) picture.getDrawable()).getBitmap().getWidth());

        // Advances the paused main looper's clock so that the splash's delayed step runs without
        // the test waiting in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent login = next(splash);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("splash", login.getStringExtra("source"));
    }
}

/*
 * Checks DownloadTask against the local server. A file the server has is saved under the name
 * passed as the second argument, with a progress dialog while it runs and a toast naming the path.
 * A file the server lacks gives a failure toast and leaves no file behind.
 */
package in.melrabex.IndoSirsa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Environment;

import in.melrabex.IndoSirsa.config.Config;
import in.melrabex.IndoSirsa.utils.DownloadTask;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class DownloadTaskTest extends WithServer {

    @Test
    public void savesTheServersFileUnderItsNameInDownloadsWithProgress() throws Exception {
        Activity screen = open(R.id.viewCircular);
        new DownloadTask(screen).execute(Config.WEB_SERVER_BASE + "/Data/Circular/fee-schedule.txt", "fees.txt");
        // onPreExecute runs inside execute, so the progress dialog is already the latest dialog
        // here.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog && progress.isShowing());

        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        File saved = new File(screen.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "fees.txt");
        assertEquals("Saved to " + saved.getAbsolutePath(), ShadowToast.getTextOfLatestToast());
        // The saved bytes must match the served text exactly, trailing newline included.
        assertEquals("Fee schedule: the third term's fees are due by 10 January.\n", new String(Files.readAllBytes(saved.toPath()), "UTF-8"));
        // onPostExecute dismisses the dialog before showing the toast, so by now it must be
        // closed.
        assertFalse(progress.isShowing());
    }

    @Test
    public void aFileTheServerLacksIsReportedAndNotSaved() throws Exception {
        Activity screen = open(R.id.viewCircular);
        new DownloadTask(screen).execute(Config.WEB_SERVER_BASE + "/Data/Circular/missing.txt", "missing.txt");
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Download failed"));
        // A failed download must leave no file under the requested name.
        assertFalse(new File(screen.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "missing.txt").exists());
    }
}

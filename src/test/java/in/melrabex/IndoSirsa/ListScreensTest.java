/*
 * Covers the list screens opened from home tiles. It checks row texts, detail dialogs, file
 * downloads, image binding in a reused homework row, month filtering of attendance and calendar,
 * timetable and diet rows, and a rejected token. Several tests add to server.data, the JSON the
 * server answers from, before opening a screen, so each case sets up its own rows. The helpers
 * dialog and downloads turn a single row tap into a value to compare or an assertion.
 */
package in.melrabex.IndoSirsa;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import in.melrabex.IndoSirsa.activities.HostalActivity;
import in.melrabex.IndoSirsa.activities.NoticeActivity;
import in.melrabex.IndoSirsa.adapters.DietAdapter;
import in.melrabex.IndoSirsa.config.Config;
import in.melrabex.IndoSirsa.model.Diet;
import in.melrabex.IndoSirsa.utils.Utils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.google.gson.JsonObject;
import com.makeramen.roundedimageview.RoundedDrawable;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.time.LocalDate;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ListScreensTest extends WithServer {

    /** Taps the row and reads the dialog it opens. */
    private static String dialog(View row, int id) {
        // The latest dialog after the tap is taken to be the one this row opened.
        row.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** Taps the row and checks that the file it downloads holds the server's bytes. */
    private static void downloads(View row, String serverFile) throws Exception {
        // Reset first, so a toast left by an earlier download cannot satisfy the wait below.
        ShadowToast.reset();
        row.performClick();
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        // The toast reads "Saved to <path>", so removing the prefix leaves the saved copy's path.
        String saved = ShadowToast.getTextOfLatestToast().replace("Saved to ", "");
        // Compared byte for byte with the same file under stubs/data/Data.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/data/Data", serverFile)), Files.readAllBytes(Paths.get(saved)));
    }

    @Test
    public void rowsOpenADialogWithTheirText() throws Exception {
        Activity events = open(R.id.viewCalendar);
        assertEquals("Dated-", text(row(events, 1), R.id.lblDate));
        // The same row is tapped twice. Each read uses only the newest dialog, so the first dialog
        // being left open does not matter.
        assertEquals("Location : School Hall", dialog(row(events, 0), R.id.lbllocation));
        assertEquals("Projects from classes 5 to 8.", dialog(row(events, 0), R.id.lblMessage));

        Activity messages = open(R.id.viewMessages);
        // Message dates carry a "Sent on " prefix.
        assertEquals("Sent on 2026-12-04", text(row(messages, 1), R.id.lblDate));
        assertEquals("Please bring the signed report card.", dialog(row(messages, 0), R.id.lblMessage));

        Activity thoughts = open(R.id.viewThought);
        assertEquals("Practice", text(row(thoughts, 1), R.id.lbltitle));
        assertEquals("No act of kindness is ever wasted.", dialog(row(thoughts, 0), R.id.lblMessage));

        Activity homework = open(R.id.viewHomework);
        View essay = row(homework, 1);
        assertEquals("Write about your favourite festival.", text(essay, R.id.lbldes));
        assertEquals("Exercise 4.2, questions 1 to 10.", dialog(row(homework, 0), R.id.lblMessage));
        // The essay's sender has no photo: the school's logo (64 pixels wide) stands in.
        ImageView sender = (ImageView) essay.findViewById(R.id.imgMessageSender);
        waitUntil(() -> width(sender) == 64);
    }

    private static int width(ImageView image) {
        // The width is read from the RoundedDrawable's source bitmap. The cast fails if the view
        // holds any other kind of drawable.
        return ((RoundedDrawable) image.getDrawable()).getSourceBitmap().getWidth();
    }

    @Test
    public void aRecycledHomeworkRowShowsOnlyItsOwnSendersPicture() throws Exception {
        // Appends a third homework, a copy of the first whose photo the server lacks, so it sits
        // at position 2.
        JsonObject unpictured = server.data.getAsJsonArray("homework").get(0).getAsJsonObject().deepCopy();
        unpictured.addProperty("Photo", "not-on-the-server.png");
        server.data.getAsJsonArray("homework").add(unpictured);
        Activity homework = open(R.id.viewHomework);
        RecyclerView list = (RecyclerView) homework.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getAdapter() != null);
        // The holder is created and bound by hand, so the same view can be rebound between
        // positions as recycling would do.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        ImageView sender = (ImageView) holder.itemView.findViewById(R.id.imgMessageSender);
        // The width before any binding is the placeholder the row starts with.
        int placeholder = width(sender);
        // Keeps the set of Volley requests between queued and finished, so the wait below ends
        // only once every request has completed.
        Set<Request<?>> running = new HashSet<>();
        RequestQueue.RequestEventListener track = (request, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_QUEUED) running.add(request);
            if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) running.remove(request);
        };
        VolleySingleton.getInstance().getRequestQueue().addRequestEventListener(track);

        // The teacher's picture comes back after the row was bound to the homework without one.
        list.getAdapter().bindViewHolder(holder, 0);
        // Rebinds the row to position 2 straight after position 0. Once all requests are done, the
        // row must still show the placeholder and not position 0's picture.
        list.getAdapter().bindViewHolder(holder, 2);
        waitUntil(running::isEmpty);
        assertEquals(placeholder, width(sender));

        // A row that shows the teacher's picture drops it once it is bound to another homework.
        list.getAdapter().bindViewHolder(holder, 0);
        // Position 0's picture must arrive and show before the row is rebound.
        waitUntil(() -> width(sender) == 64);
        list.getAdapter().bindViewHolder(holder, 2);
        // Rebinding to position 2 must drop that picture at once, without waiting for any request.
        assertEquals(placeholder, width(sender));
        // Removed so that no further requests are added to this test's set.
        VolleySingleton.getInstance().getRequestQueue().removeRequestEventListener(track);
    }

    @Test
    public void noticeSportAndHostelRowsShowTheirTextOrDownloadTheirFile() throws Exception {
        Activity notices = open(R.id.viewNotice);
        assertEquals("Dated-", text(row(notices, 2), R.id.lblDate));
        assertEquals("Rehearsals run every day after the fifth period.", dialog(row(notices, 0), R.id.lblMessage));
        // Notice row 1 carries a file, so tapping it downloads instead of opening a dialog.
        downloads(row(notices, 1), "Notice/exam-schedule.txt");

        Activity sports = open(R.id.viewSports);
        assertEquals("Matches start at 3 pm on the main ground.", dialog(row(sports, 0), R.id.lblMessage));
        downloads(row(sports, 1), "Sport/sports-meet.txt");

        // home() runs first to set up the logged-in student, and then the hostel screen is built
        // directly rather than opened from a tile.
        home();
        Activity hostel = Robolectric.buildActivity(HostalActivity.class).setup().get();
        assertEquals("The gates close at 8 pm.", dialog(row(hostel, 0), R.id.lblMessage));
        downloads(row(hostel, 1), "Hostal/hostel-rules.txt");
    }

    @Test
    public void circularAndSyllabusRowsDownloadTheirFile() throws Exception {
        Activity circulars = open(R.id.viewCircular);
        assertEquals("Fee schedule", text(row(circulars, 1), R.id.lblTitle));
        downloads(row(circulars, 0), "Circular/winter-uniform.txt");

        Activity syllabus = open(R.id.viewSyllabus);
        // Syllabus rows show the name of the file they download.
        assertEquals("class5-science.txt", text(row(syllabus, 1), R.id.lbldownload));
        downloads(row(syllabus, 0), "Syllabus/class5-maths.txt");
    }

    @Test
    public void attendanceAndTheCalendarShowOnlyThisMonth() throws Exception {
        // LocalDate prints yyyy-MM-dd, so the first eight characters, "yyyy-MM-", identify the
        // current month.
        String today = LocalDate.now().toString();
        String lastYear = LocalDate.now().minusYears(1).toString();
        for (String list : new String[] {"attendance", "academiccalender"}) {
            // Each list gains two rows dated today and one a year earlier. The earlier row must be
            // filtered out.
            for (String date : new String[] {today, today, lastYear}) {
                JsonObject row = new JsonObject();
                row.addProperty("Username", "rahul");
                row.addProperty("Title", "Day");
                row.addProperty("Status", "Present");
                row.addProperty("Date", date);
                server.data.getAsJsonArray(list).add(row);
            }
        }
        for (int tile : new int[] {R.id.viewAttendance, R.id.viewacademiccalender}) {
            Activity screen = open(tile);
            // Fetching row 1 first makes sure the list holds rows before its item count is read.
            row(screen, 1);
            RecyclerView.Adapter adapter = ((RecyclerView) screen.findViewById(R.id.recyclerView)).getAdapter();
            for (int i = 0; i < adapter.getItemCount(); i++) {
                // Every shown row must carry a date in the current month.
                assertTrue(text(row(screen, i), R.id.lblDate).startsWith(today.substring(0, 8)));
            }
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void timetableAndDietRowsShowTheirDays() throws Exception {
        Activity timetable = open(R.id.viewTimetable);
        assertEquals("Wednesday", text(row(timetable, 2), R.id.lblDay));

        // The diet JSON is carried from Gson to org.json through its text form, and the adapter is
        // built straight from it.
        RecyclerView.Adapter diet = new DietAdapter(timetable, Diet.ParseJSONArray(new JSONArray(server.data.get("diet").toString())));
        // A plain FrameLayout serves as the parent because the holder is bound by hand, not by a
        // RecyclerView.
        RecyclerView.ViewHolder holder = diet.createViewHolder(new FrameLayout(timetable), 0);
        diet.bindViewHolder(holder, 1);
        assertEquals("Chapati and paneer", text(holder.itemView, R.id.lblTitle));
        assertEquals("Tuesday", text(holder.itemView, R.id.lblDay));
    }

    @Test
    public void aRefusedTokenLeavesTheListEmpty() throws Exception {
        Activity home = home();
        // Overwriting the stored token makes the next list request use a value the server refuses.
        Utils.writePreference(home, Config.VAR_TOKEN, "expired");
        Activity notices = start(new Intent(home, NoticeActivity.class));
        // Both looper time and real time are advanced so the request can finish and its reply be
        // delivered before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        // A refused request must leave the list with no adapter at all.
        assertNull(((RecyclerView) notices.findViewById(R.id.recyclerView)).getAdapter());
    }
}

/*
 * Checks the home screen of a logged-in student: the toolbar title, the drawer header, and the
 * counters and photo that arrive from the server. It also checks that every tile and the listed
 * drawer items start the expected screen, and that back closes an open drawer before anything
 * else. Each test gets its screen from home(). Taps are made with performClick or
 * performIdentifierAction, and the intent each one starts is read with next(home).
 */
package in.melrabex.IndoSirsa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;

import in.melrabex.IndoSirsa.activities.AcademicCalenderActivity;
import in.melrabex.IndoSirsa.activities.AttendanceActivity;
import in.melrabex.IndoSirsa.activities.CircularActivity;
import in.melrabex.IndoSirsa.activities.ClassmateActivity;
import in.melrabex.IndoSirsa.activities.EventActivity;
import in.melrabex.IndoSirsa.activities.GalleryAlbumActivity;
import in.melrabex.IndoSirsa.activities.Home_Work_Activity;
import in.melrabex.IndoSirsa.activities.MessageActivity;
import in.melrabex.IndoSirsa.activities.NoticeActivity;
import in.melrabex.IndoSirsa.activities.ProfileActivity;
import in.melrabex.IndoSirsa.activities.SportActivity;
import in.melrabex.IndoSirsa.activities.SyllabusActivity;
import in.melrabex.IndoSirsa.activities.ThoughtActivity;
import in.melrabex.IndoSirsa.activities.TimeTableActivity;
import in.melrabex.IndoSirsa.config.Config;

import java.time.Duration;

import org.junit.Test;

public class HomeScreenTest extends WithServer {

    @Test
    public void showsTheStudentAndTheServersCounters() throws Exception {
        HomeScreenActivity home = home();
        // The title joins the name, class and section as "Name (Class-Section)", here "Rahul
        // Sharma (5-A)".
        assertEquals("Rahul Sharma (5-A)", ((Toolbar) home.findViewById(R.id.toolbar)).getTitle().toString());

        NavigationView nav = (NavigationView) home.findViewById(R.id.nav_view);
        assertEquals("Rahul Sharma", text(nav.getHeaderView(0), R.id.txtName));
        // The drawer header shows class and section separated by a space instead, as "5 A".
        assertEquals("5 A", text(nav.getHeaderView(0), R.id.txtClass));
        ImageView photo = (ImageView) nav.getHeaderView(0).findViewById(R.id.imageView);

        // Three notices; two of the three messages are Rahul's; two homeworks.
        waitUntil(() -> text(home, R.id.NoticeCounter).getText().toString().equals("3")
                && text(home, R.id.MessageCounter).getText().toString().equals("2")
                && text(home, R.id.HomeWorkCounter).getText().toString().equals("2")
                && photo.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void everyTileAndDrawerItemOpensItsScreen() throws Exception {
        HomeScreenActivity home = home();
        // Each pair maps a tile id to the activity its click must start. The attendance tile and
        // the toppers tile both open AttendanceActivity.
        Object[][] tiles = {
                {R.id.viewAttendance, AttendanceActivity.class}, {R.id.viewToppers, AttendanceActivity.class},
                {R.id.viewCalendar, EventActivity.class}, {R.id.viewCircular, CircularActivity.class},
                {R.id.viewNotice, NoticeActivity.class}, {R.id.viewMessages, MessageActivity.class},
                {R.id.viewProfile, ProfileActivity.class}, {R.id.viewThought, ThoughtActivity.class},
                {R.id.viewacademiccalender, AcademicCalenderActivity.class}, {R.id.viewTimetable, TimeTableActivity.class},
                {R.id.viewHomework, Home_Work_Activity.class}, {R.id.viewSyllabus, SyllabusActivity.class},
                {R.id.viewPhotoGallery, GalleryAlbumActivity.class}, {R.id.viewClassmate, ClassmateActivity.class},
                {R.id.viewSports, SportActivity.class}};
        // Tiles are clicked one at a time, and each started intent's class name is checked before
        // the next click. That lets one loop cover all fifteen tiles.
        for (Object[] tile : tiles) {
            home.findViewById((Integer) tile[0]).performClick();
            assertEquals(((Class<?>) tile[1]).getName(), next(home).getComponent().getClassName());
        }

        // The website tile does not open an app screen. It sends an ACTION_VIEW intent whose data
        // is the server's base URL.
        home.findViewById(R.id.viewWebsite).performClick();
        Intent website = next(home);
        assertEquals(Intent.ACTION_VIEW, website.getAction());
        assertEquals(Config.WEB_SERVER_BASE, website.getDataString());

        NavigationView nav = (NavigationView) home.findViewById(R.id.nav_view);
        // Five drawer items, each triggered by its menu id and expected to start the same screen
        // as the matching tile.
        Object[][] items = {
                {R.id.nav_Attendance, AttendanceActivity.class}, {R.id.nav_Circular, CircularActivity.class},
                {R.id.nav_homework, Home_Work_Activity.class}, {R.id.nav_notices, NoticeActivity.class},
                {R.id.nav_gallery, GalleryAlbumActivity.class}};
        for (Object[] item : items) {
            nav.getMenu().performIdentifierAction((Integer) item[0], 0);
            assertEquals(((Class<?>) item[1]).getName(), next(home).getComponent().getClassName());
        }
    }

    @Test
    public void backClosesAnOpenDrawerFirst() throws Exception {
        HomeScreenActivity home = home();
        DrawerLayout drawer = (DrawerLayout) home.findViewById(R.id.drawer_layout);
        // Opening without animation makes the drawer open at once, so the assertion can follow
        // directly.
        drawer.openDrawer(GravityCompat.START, false);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        // Back with the drawer open must start closing it rather than finishing the activity.
        home.onBackPressed();
        // Allows up to 100 steps of 10 ms, one second of looper time, for the closing animation to
        // end.
        for (int frame = 0; frame < 100 && drawer.isDrawerOpen(GravityCompat.START); frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            drawer.computeScroll(); // as each drawn frame does, which Robolectric doesn't draw
        }
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        // The home screen must still be alive, since the back press went only to the drawer.
        assertFalse(home.isFinishing());
    }
}

/*
 * Runs the home screen for the stored student: a grid of tiles, a navigation drawer and an options
 * menu, most of whose items start another screen. onCreate restores the student, titles the
 * toolbar, wires every tile, fills the drawer header and photo, reads the stored token and asks
 * Counter for three counters. onCreateOptionsMenu turns the stored account list into numbered menu
 * items and keeps a parallel usersList. onOptionsItemSelected uses that list to switch accounts by
 * rewriting the token and student preferences and restarting this screen. The menu logout clears
 * the token and account list before returning to the login screen.
 */
package in.melrabex.IndoSirsa;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.NavUtils;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.toolbox.ImageRequest;
import com.google.gson.Gson;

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
import in.melrabex.IndoSirsa.model.Student;
import in.melrabex.IndoSirsa.model.User;
import in.melrabex.IndoSirsa.utils.Counter;
import in.melrabex.IndoSirsa.utils.Log;
import in.melrabex.IndoSirsa.utils.Utils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class HomeScreenActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener, View.OnClickListener {


    /**
     * Tile views found in init; each registered one sends its clicks to onClick, which tells them
     * apart by view id.
     */
    View viewAttendance, viewCalendar, viewCircular, viewNotice, viewLogout, viewMessages, viewProfile, viewToppers, viewTimetable,
            viewSyllabus, viewHomework, viewacademiccalender, viewsports, viewclassmate, viewPhotoGallery, viewThought, viewHealth,viewwebsite ;
    View headerLayout;
    Integer NoticeCounter = 0, HomeWorkCounter = 0;
    Integer MessageCounter = 0;
    /**
     * Read from preferences in onCreate and passed to each counter request; after an account
     * switch it is the picked account's token.
     */
    String token;
    /**
     * Raw account-list JSON from the "strUsersJson" preference, read while building the options
     * menu.
     */
    String strUsersJson;
    /**
     * Accounts in menu order: the account with menu id 101 + n sits at index n - 1, which
     * onOptionsItemSelected relies on.
     */
    ArrayList<User> usersList;
    Student student;
    Gson gson;
    /**
     * Assigned in initNavigation, so onCreate must call that before registering the item listener
     * on it.
     */
    NavigationView navigationView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before any findViewById, including those inside init and
        // initNavigation.
        setContentView(R.layout.activity_home_screen);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);


        // The student must be restored before the title here and before initNavigation, which
        // reads its name, class, section and photo.
        student = Student.RestoreUser(this);
        // Example: name A, class 5, section B gives the title "A (5-B)".
        toolbar.setTitle(student.getName() + " (" + student.getmClass() + "-" + student.getSection() + ")");


        // The toolbar becomes the action bar after it is titled, so the options menu and the
        // drawer toggle attach to it.
        setSupportActionBar(toolbar);

        init();
        initNavigation();
        token = Utils.readStrPreference(getApplicationContext(), Config.VAR_TOKEN);

        // One request per counter name, each carrying the stored token.
        Counter.GetCounter(token, "NoticeCounter", this);
        Counter.GetCounter(token, "MessageCounter", this);
        Counter.GetCounter(token, "HomeWorkCounter", this);

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The toggle links the drawer to the toolbar's navigation button; the two strings describe
        // the open and close actions for accessibility.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        // syncState makes the toolbar icon match the drawer's current open or closed state.
        toggle.syncState();

        navigationView.setNavigationItemSelectedListener(this);
    }

    /**
     * Requires setContentView first; findViewById returns null for an id absent from the layout,
     * and the setOnClickListener calls below would then throw.
     */
    private void init() {
        this.viewAttendance = findViewById(R.id.viewAttendance);
        this.viewCalendar = findViewById(R.id.viewCalendar);
        this.viewCircular = findViewById(R.id.viewCircular);
        this.viewNotice = findViewById(R.id.viewNotice);
        this.viewLogout = findViewById(R.id.viewLogout);
        this.viewMessages = findViewById(R.id.viewMessages);
        this.viewProfile = findViewById(R.id.viewProfile);
        this.viewToppers = findViewById(R.id.viewToppers);
        this.viewTimetable = findViewById(R.id.viewTimetable);
        this.viewSyllabus = findViewById(R.id.viewSyllabus);
        this.viewHomework = findViewById(R.id.viewHomework);
        this.viewPhotoGallery = findViewById(R.id.viewPhotoGallery);
        this.viewclassmate = findViewById(R.id.viewClassmate);
        this.viewsports = findViewById(R.id.viewSports);
        this.viewThought = findViewById(R.id.viewThought);
        this.viewwebsite = findViewById(R.id.viewWebsite);
        this.viewacademiccalender = findViewById(R.id.viewacademiccalender);


        // All seventeen registered tiles share this activity as their listener.
        this.viewToppers.setOnClickListener(this);
        this.viewAttendance.setOnClickListener(this);
        this.viewProfile.setOnClickListener(this);
        this.viewMessages.setOnClickListener(this);
        this.viewLogout.setOnClickListener(this);
        this.viewCalendar.setOnClickListener(this);
        this.viewCircular.setOnClickListener(this);
        this.viewNotice.setOnClickListener(this);
        this.viewTimetable.setOnClickListener(this);
        this.viewSyllabus.setOnClickListener(this);
        this.viewHomework.setOnClickListener(this);
        this.viewacademiccalender.setOnClickListener(this);
        this.viewThought.setOnClickListener(this);
        this.viewwebsite.setOnClickListener(this);
        this.viewPhotoGallery.setOnClickListener(this);
        this.viewclassmate.setOnClickListener(this);
        this.viewsports.setOnClickListener(this);


    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // Back first closes an open drawer; only a closed drawer lets back leave the screen.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){


        // These plain numeric ids are the ones added in onCreateOptionsMenu: 80 profile, 90
        // logout, 101 add account, 102 to 199 stored accounts.
        if (item.getItemId() == 80) {
            Intent intentpro = new Intent(this, ProfileActivity.class);
            startActivity(intentpro);
        }
        if (item.getItemId() == 90) {
            // Clears the logged flag, the token and the stored account list, so no account items
            // are rebuilt for the next session.
            Utils.setLogged(getApplicationContext(), false);
            Utils.writePreference(getApplicationContext(), Config.VAR_TOKEN, "");
            Utils.writePreference(getApplicationContext(), "strUsersJson", "");
            Utils.writePreference(getApplicationContext(), "is_user_logged", "0");

            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra("source", "splash");
            // CLEAR_TOP together with finish keeps this screen out of the back stack after logout.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }

        if (item.getItemId() == 101) {
            Intent intent = new Intent(this, LoginActivity.class);
            // Opens login in add-account mode while this screen stays on the back stack.
            intent.putExtra("source", "addaccount");
            startActivity(intent);
        }


        // Account ids run from 102 to 199, so at most 98 accounts can be picked. Example: id 103
        // gives index 2 and usersList.get(1), the second account.
        if (item.getItemId() > 101 && item.getItemId() < 200) {
            int index = item.getItemId() - 101;
            User user = usersList.get(index - 1);
            Log.e("Selected-" + index + "-" + user.id);

            // The token, user name and student JSON are rewritten before the restart, so the new
            // instance's onCreate reads the picked account's token.
            Utils.writePreference(this, Config.VAR_TOKEN, user.token);
            Utils.writePreference(this, Config.VAR_USER_NAME, user.id);

            Utils.writePreference(getApplicationContext(), Config.VAR_STUDENT, user.strStudent);

            Intent intent = new Intent(this, HomeScreenActivity.class);
            // Restarting with CLEAR_TOP and then finishing leaves only the home screen built from
            // the new account.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }

        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        switch (item.getItemId()) {
            // The numeric checks above never return, so every item also reaches this switch and,
            // failing a case, the superclass.
            case R.id.action_profile:
                Intent intentpro = new Intent(this, ProfileActivity.class);
                startActivity(intentpro);
                return true;
            case R.id.action_logout:
                Utils.setLogged(getApplicationContext(), false);
                Utils.writePreference(getApplicationContext(), Config.VAR_TOKEN, "");
                Utils.writePreference(getApplicationContext(), "strUsersJson", "");
                Utils.writePreference(getApplicationContext(), "is_user_logged", "0");

                Intent intent = new Intent(this, LoginActivity.class);
                intent.putExtra("source", "splash");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                return true;
            case android.R.id.home:
                // This ID represents the Home or Up button. Use NavUtils to
                // navigate up one level in the application structure.
                NavUtils.navigateUpFromSameTask(this);
                return true;
        }
        return super.onOptionsItemSelected(item);



    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Items are added in code with fixed ids that onOptionsItemSelected checks; all share
        // order 0, so they appear in insertion order.
        menu.add(0, 80, 0, "Profile").setIcon(R.drawable.calendar);
        menu.add(0, 101, 0, "Add Account").setIcon(R.drawable.calendar);
        gson = new Gson();

        Log.e("Adding Menu");

        // A fresh list is made on each build, so its indexes line up with the ids made in this
        // call.
        usersList = new ArrayList<>();
        strUsersJson = Utils.readStrPreference(this, "strUsersJson");
        // j starts at the Add Account id and is incremented before each add, so the first account
        // gets id 102 and the second 103.
        Integer j = 101;
        try {

            JSONArray jsonArray = new JSONArray(strUsersJson);

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                User user = new User();
                user.id = jsonObject.getString("id");
                user.token = jsonObject.getString("token");
                // strStudent is optional; an entry without it leaves user.strStudent unset by this
                // loop.
                if (jsonObject.has("strStudent")) {
                    user.strStudent = jsonObject.getString("strStudent");

                }

                usersList.add(user);

                j++;
                menu.add(0, j, 0, user.id).setIcon(R.drawable.photogallery);

                Log.e("addded user" + user.id);

            }
            // Logout is added only after the whole array parses; if the stored text is not a JSON
            // array or an entry lacks id or token, the exception skips it, while accounts added
            // before the failure stay.
            menu.add(0, 90, 0, "Logout").setIcon(R.drawable.photogallery);
        } catch (Exception e) {
            e.printStackTrace();
        }
        strUsersJson = Utils.readStrPreference(this, "strUsersJson");
        try {

            JSONArray jsonArray = new JSONArray(strUsersJson);

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                User user = new User();
                user.id = jsonObject.getString("id");
                user.token = jsonObject.getString("token");
                usersList.add(user);

            }
        } catch (Exception e) {

            e.printStackTrace();
        }

        // Returning true makes the menu show.
        return true;

    }


    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        // Only these five drawer ids open a screen; any other id just closes the drawer below.
        if (id == R.id.nav_Attendance) {

            Intent intent = new Intent(this, AttendanceActivity.class);
            startActivity(intent);

        } else if (id == R.id.nav_Circular) {

            Intent intent = new Intent(this, CircularActivity.class);
            startActivity(intent);

        } else if (id == R.id.nav_homework) {
            Intent intent = new Intent(this, Home_Work_Activity.class);
            startActivity(intent);

        } else if (id == R.id.nav_notices) {
            Intent intent = new Intent(this, NoticeActivity.class);
            startActivity(intent);

        } else if (id == R.id.nav_gallery) {
            Intent intent = new Intent(this, GalleryAlbumActivity.class);
            startActivity(intent);

        }

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        // Returning true marks the tapped item as selected.
        return true;
    }

    private void initNavigation() {
        navigationView = (NavigationView) findViewById(R.id.nav_view);


        // The header is inflated here in code, so its views are looked up on headerLayout and not
        // on the activity.
        headerLayout = navigationView.inflateHeaderView(R.layout.nav_header_home_screen);

        final ImageView imgUser = headerLayout.findViewById(R.id.imageView);

        TextView txtName = headerLayout.findViewById(R.id.txtName);
        TextView txtClass = headerLayout.findViewById(R.id.txtClass);

        txtName.setText(student.getName());
        // Class and section are joined by a space, e.g. "5 B".
        txtClass.setText(student.getmClass() + " " + student.getSection());

        // Example: photo "p.jpg" gives WEB_SERVER_BASE + "/Data/Student/p.jpg".
        String url = Config.WEB_SERVER_BASE + "/Data/Student/" + student.getPhoto();
        // A max width and height of 0 leave the bitmap unscaled; with no error listener, a failed
        // load leaves the image view as the layout set it.
        ImageRequest imageRequest = new ImageRequest(url, new Response.Listener<Bitmap>() {
            @Override
            public void onResponse(Bitmap response) {
                imgUser.setImageBitmap(response);
            }
        }, 0, 0, null, null);

        // Uses the shared app-wide queue; Volley delivers the response on the main thread, so the
        // bitmap can be set on the view directly.
        VolleySingleton.getInstance().getRequestQueue().add(imageRequest);

    }

    @Override
    public void onClick(View v) {
        // Each check below is separate; since the view ids differ, a click matches at most one
        // branch.
        Log.e("Loading........");
        if (v.getId() == R.id.viewAttendance) {
            Intent intent = new Intent(this, AttendanceActivity.class);
            startActivity(intent);

        }
        if (v.getId() == R.id.viewCalendar) {
            Intent intent = new Intent(this, EventActivity.class);
            startActivity(intent);

        }
        if (v.getId() == R.id.viewCircular) {
            Intent intent = new Intent(this, CircularActivity.class);
            startActivity(intent);
        }
        if (v.getId() == R.id.viewLogout) {
            // This tile clears only the logged flag and the token; unlike the menu logout, it
            // keeps the stored account list and sends no source extra.
            Utils.setLogged(getApplicationContext(), false);
            Utils.writePreference(getApplicationContext(), Config.VAR_TOKEN, "");
            Intent intent = new Intent(this, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
        if (v.getId() == R.id.viewMessages) {

            Intent intent = new Intent(this, MessageActivity.class);
            startActivity(intent);
        }
        if (v.getId() == R.id.viewNotice) {
            Intent intent = new Intent(this, NoticeActivity.class);
            startActivity(intent);
        }
         if (v.getId() == R.id.viewProfile) {
            Intent intent = new Intent(this, ProfileActivity.class);
            startActivity(intent);
        }
        if (v.getId() == R.id.viewToppers) {

            Intent intent = new Intent(this, AttendanceActivity.class);
            startActivity(intent);

        }
          if (v.getId() == R.id.viewThought) {
            Intent intent = new Intent(this, ThoughtActivity.class);
            startActivity(intent);
        }
        if (v.getId() == R.id.viewacademiccalender) {
            Intent intent = new Intent(this, AcademicCalenderActivity.class);
            startActivity(intent);
        }
        if (v.getId() == R.id.viewTimetable) {
            Intent intent = new Intent(this, TimeTableActivity.class);
            startActivity(intent);
        }

        if (v.getId() == R.id.viewHomework) {
            Intent intent = new Intent(this, Home_Work_Activity.class);
            startActivity(intent);
        }
        if (v.getId() == R.id.viewSyllabus) {
            Intent intent = new Intent(this, SyllabusActivity.class);
            startActivity(intent);
        }
        if (v.getId() == R.id.viewWebsite) {
             // Opens the site's base URL in whatever app handles ACTION_VIEW; startActivity throws
             // ActivityNotFoundException if no app does.
             Uri uri = Uri.parse(Config.WEB_SERVER_BASE);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
        if (v.getId() == R.id.viewPhotoGallery) {
            Intent intent = new Intent(this, GalleryAlbumActivity.class);
            startActivity(intent);
        }
        if (v.getId() == R.id.viewClassmate) {
            Intent intent = new Intent(this, ClassmateActivity.class);
            startActivity(intent);
        }
        if (v.getId() == R.id.viewSports) {
            Intent intent = new Intent(this, SportActivity.class);
            startActivity(intent);
        }
    }


}

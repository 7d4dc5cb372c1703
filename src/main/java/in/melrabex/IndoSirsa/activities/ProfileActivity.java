/*
 * Shows the student saved at login without asking the server for the text. Only the photo is
 * fetched over the network.
 */
package in.melrabex.IndoSirsa.activities;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.toolbox.ImageRequest;

import in.melrabex.IndoSirsa.R;
import in.melrabex.IndoSirsa.VolleySingleton;
import in.melrabex.IndoSirsa.config.Config;
import in.melrabex.IndoSirsa.model.Student;

/**
 * The stored student's name, class, section and photo.
 */
public class ProfileActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        // The student is read from preferences, so the screen shows whatever the last login saved,
        // not fresh server data.
        Student student = Student.RestoreUser(this);

        ((TextView) findViewById(R.id.txtName)).setText(student.getName());
        ((TextView) findViewById(R.id.txtClass)).setText("Class: " + student.getmClass());
        ((TextView) findViewById(R.id.txtSection)).setText("Section: " + student.getSection());

        final ImageView imgPhoto = (ImageView) findViewById(R.id.imgPhoto);
        // The photo file name is appended to the same /Data/Student/ folder that the classmate
        // grid uses.
        String url = Config.WEB_SERVER_BASE + "/Data/Student/" + student.getPhoto();
        // A maximum width and height of 0 keep the bitmap at its full decoded size. There is no
        // error listener, so a failed load leaves the image view unchanged.
        ImageRequest imageRequest = new ImageRequest(url, new Response.Listener<Bitmap>() {
            @Override
            public void onResponse(Bitmap response) {
                imgPhoto.setImageBitmap(response);
            }
        }, 0, 0, null, null);

        // The listener runs on the main thread, so setting the bitmap there needs no hand-off.
        VolleySingleton.getInstance().getRequestQueue().add(imageRequest);
    }
}

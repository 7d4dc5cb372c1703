/*
 * Shows a splash screen for a fixed delay, then opens the login screen in splash mode. On start it
 * stores the Firebase instance token in preferences and asks the server for popups. If the reply
 * is successful and lists any, the first one is shown in a dialog with its title and a separately
 * loaded image. The timer and the popup request run independently, and onDestroy cancels the
 * pending timer and closes the dialog.
 */
package in.melrabex.IndoSirsa;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageRequest;
import com.android.volley.toolbox.StringRequest;
import com.google.firebase.iid.FirebaseInstanceId;

import in.melrabex.IndoSirsa.config.Config;
import in.melrabex.IndoSirsa.model.Popup;
import in.melrabex.IndoSirsa.utils.Utils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class SplashActivity extends AppCompatActivity {

    /**
     * Delay in milliseconds before login opens: 3000 ms is three seconds.
     */
    private static int SPLASH_TIME_OUT = 3000;
    private BroadcastReceiver mRegistrationBroadcastReceiver;
    private static final String TAG = "MainActivity";
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;

    ImageView img;
    ArrayList<Popup> popups;
    AlertDialog ad;
    /**
     * Built with the activity on the main thread, so the delayed launch runs there, and onDestroy
     * can cancel it through this same reference.
     */
    private final Handler handler = new Handler();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // getToken can return null before Firebase has issued a token; the value is stored as it
        // is.
        String registrationId = FirebaseInstanceId.getInstance().getToken();
        Utils.writePreference(getApplicationContext(), Config.VAR_GCM_ID, registrationId);
        fetchPopup();
        // The timer fires regardless of the popup request; a popup still showing is dismissed
        // when the splash is destroyed.
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                    Log.e("Execute Timer ", "");
                    Intent i = new Intent(SplashActivity.this, LoginActivity.class);
                    i.putExtra("source", "splash");
                    Log.e("Put Value on Source ", "");

                    // Finishing takes the splash off the back stack, so back from login does not
                    // return here.
                    SplashActivity.this.startActivity(i);
                    SplashActivity.this.finish();
            }
        }, SPLASH_TIME_OUT);


    }

    @Override
    protected void onDestroy() {
        // Back during the splash leaves it: login no longer opens on its own.
        handler.removeCallbacksAndMessages(null);
        // Dismissing before super.onDestroy keeps the dialog window from outliving its activity.
        if (ad != null) {
            ad.dismiss();
        }
        super.onDestroy();
    }

    private void fetchPopup() {


        RequestQueue requestQueue = VolleySingleton.getInstance().getRequestQueue();


        String URL = String.format(Config.getServerURL() + Config.URL_POPUP, "");


        StringRequest stringRequest = new StringRequest(Request.Method.GET, URL, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                in.melrabex.IndoSirsa.utils.Log.e(response);
                try {

                    JSONObject jsonObject = new JSONObject(response);

                    // A popup is built only when responsecode is "200", compared as text ignoring
                    // case; other codes are ignored.
                    String responseCode = jsonObject.getString("responsecode");
                    if (responseCode.equalsIgnoreCase("200")) {


                        JSONArray jsonArray = jsonObject.getJSONArray("popups");
                        popups = Popup.ParseJSONArray(jsonArray);
                        // Only the first popup in the list is shown; an empty list shows nothing.
                        if (popups.size() > 0) {
                            Popup pup = popups.get(0);


                            AlertDialog.Builder builder = new AlertDialog.Builder(SplashActivity.this);

                            LayoutInflater inflater = SplashActivity.this.getLayoutInflater();

                            builder.setView(inflater.inflate(R.layout.welcome_message_android, null));

                            // This second inflation is the view actually shown, because ad.setView
                            // below replaces the builder's view, so img must be taken from it.
                            View layout = inflater.inflate(R.layout.welcome_message_android,
                                    (ViewGroup) findViewById(R.id.welcome_message_layout));
                            img = layout.findViewById(R.id.welcome_messgae);
                            String url = Config.WEB_SERVER_BASE + "/Data/Popup/" + pup.getPhoto();
                            in.melrabex.IndoSirsa.utils.Log.e("ImageUrl-" + url);
                            // The image loads after the dialog is built, so the dialog can appear
                            // before its picture does.
                            ImageRequest imageRequest = new ImageRequest(url, new Response.Listener<Bitmap>() {
                                @Override
                                public void onResponse(Bitmap response) {
                                    img.setImageBitmap(response);
                                }
                            }, 0, 0, null, null);

                            VolleySingleton.getInstance().getRequestQueue().add(imageRequest);



                            ad = builder.create();
                            ad.setTitle(pup.gettitle());
                            ad.setView(layout);

                            // The listener does nothing; pressing the dialog button closes the
                            // dialog on its own.
                            ad.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            });

                            ad.show();

                        }
                    }

                } catch (Exception e) {
                    // Any parse failure, such as a missing key, is printed and no popup appears;
                    // the timer still opens login.
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network errors are only printed; the splash carries on to login.
                error.printStackTrace();
            }
        });


        requestQueue.add(stringRequest);


    }
}

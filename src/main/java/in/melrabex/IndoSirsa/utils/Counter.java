/*
 * Fetches one named counter through Volley. When the reply's responsecode is 200, its Counter
 * value is written into the TextView whose resource id has the same name as the counter.
 */
package in.melrabex.IndoSirsa.utils;

import android.app.Activity;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import in.melrabex.IndoSirsa.VolleySingleton;
import in.melrabex.IndoSirsa.config.Config;

import org.json.JSONObject;

/**
 * Asks the school server for one of the home screen's counters and shows the number on that
 * counter's tile.
 */
public class Counter {

    public static void GetCounter(String token, final String name, final Activity activity) {
        // String.format fills the template with the token first and the name second.
        String URL = String.format(Config.getServerURL() + Config.URL_GETCOUNTER, token, name);

        StringRequest stringRequest = new StringRequest(Request.Method.GET, URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e(response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Any other code leaves the tile unchanged. A reply that is not JSON, lacks
                    // these keys, or names no matching view throws here and is only printed.
                    if (jsonObject.getString("responsecode").equalsIgnoreCase("200")) {
                        // Each counter's label in the home layout has the counter's name as its id.
                        int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
                        ((TextView) activity.findViewById(id)).setText(jsonObject.getString("Counter"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network and HTTP failures are only printed, and the tile keeps its previous
                // text.
                error.printStackTrace();
            }
        });

        VolleySingleton.getInstance().getRequestQueue().add(stringRequest);
    }
}

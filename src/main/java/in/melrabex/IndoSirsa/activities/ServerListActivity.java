package in.melrabex.IndoSirsa.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import in.melrabex.IndoSirsa.R;
import in.melrabex.IndoSirsa.VolleySingleton;
import in.melrabex.IndoSirsa.config.Config;
import in.melrabex.IndoSirsa.utils.Log;
import in.melrabex.IndoSirsa.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A list screen: asks the school server for its list with the stored token and, on responsecode
 * "200", hands the rows to the screen's adapter. Any other code leaves the list as it is.
 */
public abstract class ServerListActivity extends AppCompatActivity {

    RecyclerView recyclerView;
    String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The token must be read before fetchList, because getUrl formats it into the URL.
        token = Utils.readStrPreference(getApplicationContext(), Config.VAR_TOKEN);
        // getUrl runs inside this onCreate, before a subclass's own onCreate body. It must not
        // depend on anything a subclass sets up there.
        fetchList(getUrl());
    }

    /**
     * The request's URL, Config.getServerURL() and the screen's Config.URL_ pattern.
     */
    protected abstract String getUrl();

    /**
     * The adapter for the rows of the server's answer.
     */
    protected abstract RecyclerView.Adapter getAdapter(JSONObject response) throws JSONException;

    /**
     * This takes any URL, so a screen can load another list into the same view, as the gallery
     * does for an album's photos.
     */
    protected void fetchList(String URL) {
        StringRequest stringRequest = new StringRequest(Request.Method.GET, URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e(response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Only "200" sets a new adapter, which replaces the old rows entirely.
                    if (jsonObject.getString("responsecode").equalsIgnoreCase("200")) {
                        // A JSONException from getAdapter, such as a missing array key, is caught
                        // below, and the previous adapter stays.
                        recyclerView.setAdapter(getAdapter(jsonObject));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
            }
        });

        VolleySingleton.getInstance().getRequestQueue().add(stringRequest);
    }
}

/*
 * Logs a student in against the school server and keeps the session on the device. onCreate either
 * goes straight to the home screen or shows the form. onClick checks the two fields and POSTs
 * them. On a "200" answer, saveAccount writes the token, username and student into preferences,
 * and then openHome replaces this screen. ServerListActivity later reads the token back, and
 * Student.RestoreUser reads the student.
 */
package in.melrabex.IndoSirsa;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import in.melrabex.IndoSirsa.config.Config;
import in.melrabex.IndoSirsa.utils.Log;
import in.melrabex.IndoSirsa.utils.Utils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Login form. Opened with source "splash" while the user is still logged in, it goes straight on
 * to the home screen; opened with "addaccount" it always asks, and the account it logs in is added
 * to the stored accounts of the options menu.
 */
public class LoginActivity extends AppCompatActivity implements View.OnClickListener {

    EditText txtUsername, txtPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This check comes before setContentView, so a logged-in launch never builds the form. The
        // return stops the rest of onCreate from running on an activity that openHome has already
        // finished.
        if ("splash".equals(getIntent().getStringExtra("source")) && Utils.isLogged(this)) {
            openHome();
            return;
        }
        setContentView(R.layout.activity_login);
        txtUsername = (EditText) findViewById(R.id.txtUsername);
        txtPassword = (EditText) findViewById(R.id.txtPassword);
        findViewById(R.id.cmdLogin).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The username is trimmed but the password is sent as typed, so spaces at either end count
        // as part of it. Only one field gets an error at a time, the username first.
        final String username = txtUsername.getText().toString().trim();
        final String password = txtPassword.getText().toString();
        if (username.isEmpty()) {
            txtUsername.setError("Enter your username");
            return;
        }
        if (password.isEmpty()) {
            txtPassword.setError("Enter your password");
            return;
        }

        String URL = Config.getServerURL() + Config.URL_LOGIN;

        StringRequest stringRequest = new StringRequest(Request.Method.POST, URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e(response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // The code arrives as text, so "200" is compared as a string. Any other code
                    // shows the server's message. A malformed body, or one without token or
                    // student, lands in the catch and leaves the form with no message.
                    if (jsonObject.getString("responsecode").equalsIgnoreCase("200")) {
                        // This is saved before openHome, so the home screen already finds the new
                        // token and student in preferences.
                        saveAccount(username, jsonObject.getString("token"), jsonObject.getJSONObject("student").toString());
                        openHome();
                    } else {
                        Toast.makeText(LoginActivity.this, jsonObject.getString("message"), Toast.LENGTH_LONG).show();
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
        }) {
            @Override
            protected Map<String, String> getParams() {
                // For a POST, Volley sends these as a form-encoded body, not in the URL.
                Map<String, String> params = new HashMap<>();
                params.put("username", username);
                params.put("password", password);
                return params;
            }
        };

        VolleySingleton.getInstance().getRequestQueue().add(stringRequest);
    }

    /**
     * Stores the logged-in account as the current one, and adds it to strUsersJson, or updates it
     * there when the same user logs in again.
     */
    private void saveAccount(String username, String token, String strStudent) throws JSONException {
        Context context = getApplicationContext();
        Utils.writePreference(context, Config.VAR_TOKEN, token);
        Utils.writePreference(context, Config.VAR_USER_NAME, username);
        Utils.writePreference(context, Config.VAR_STUDENT, strStudent);
        Utils.setLogged(context, true);

        JSONArray users;
        try {
            // If the stored text does not parse as a JSON array, the list starts empty.
            users = new JSONArray(Utils.readStrPreference(context, "strUsersJson"));
        } catch (JSONException e) {
            users = new JSONArray();
        }
        int i = 0;
        // The loop stops at the entry whose id matches, or at users.length() when none does. With
        // stored ids "a" and "b", username "b" gives i = 1 and "c" gives i = 2.
        while (i < users.length() && !users.getJSONObject(i).getString("id").equals(username)) {
            i++;
        }
        // put at an existing index replaces that entry, and at length() it appends. So each
        // username appears once, holding its latest token and student.
        users.put(i, new JSONObject().put("id", username).put("token", token).put("strStudent", strStudent));
        Utils.writePreference(context, "strUsersJson", users.toString());
    }

    private void openHome() {
        Intent intent = new Intent(this, HomeScreenActivity.class);
        // CLEAR_TOP drops any activities above an existing home screen in the task. finish() then
        // removes the login screen, so Back does not return to it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}

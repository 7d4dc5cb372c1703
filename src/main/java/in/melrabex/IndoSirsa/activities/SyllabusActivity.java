/*
 * Lists the syllabuses the server returns for the stored token, through SyllabusAdapter.
 */
package in.melrabex.IndoSirsa.activities;

import android.support.v7.widget.RecyclerView;

import in.melrabex.IndoSirsa.adapters.SyllabusAdapter;
import in.melrabex.IndoSirsa.config.Config;
import in.melrabex.IndoSirsa.model.Syllabus;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The syllabuses; a tap downloads one.
 */
public class SyllabusActivity extends ServerListActivity {

    @Override
    protected String getUrl() {
        // This URL pattern takes the token as its only argument.
        return String.format(Config.getServerURL() + Config.URL_SYLLABUSES, token);
    }

    @Override
    protected RecyclerView.Adapter getAdapter(JSONObject response) throws JSONException {
        // The rows come from the syllabus array; without it, the list stays empty.
        return new SyllabusAdapter(this, Syllabus.ParseJSONArray(response.getJSONArray("syllabus")));
    }
}

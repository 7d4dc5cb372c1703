/*
 * Lists the thoughts the server returns for the stored token, through ThoughtAdapter.
 */
package in.melrabex.IndoSirsa.activities;

import android.support.v7.widget.RecyclerView;

import in.melrabex.IndoSirsa.adapters.ThoughtAdapter;
import in.melrabex.IndoSirsa.config.Config;
import in.melrabex.IndoSirsa.model.Thought;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The thoughts; a tap shows one in a dialog.
 */
public class ThoughtActivity extends ServerListActivity {

    @Override
    protected String getUrl() {
        // This URL pattern takes the token as its only argument.
        return String.format(Config.getServerURL() + Config.URL_THOUGHTS, token);
    }

    @Override
    protected RecyclerView.Adapter getAdapter(JSONObject response) throws JSONException {
        // The rows come from the thought array; without it, the list stays empty.
        return new ThoughtAdapter(this, Thought.ParseJSONArray(response.getJSONArray("thought")));
    }
}

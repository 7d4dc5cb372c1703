package in.melrabex.IndoSirsa.activities;

import android.support.v7.widget.RecyclerView;

import in.melrabex.IndoSirsa.adapters.SportsAdapter;
import in.melrabex.IndoSirsa.config.Config;
import in.melrabex.IndoSirsa.model.Notice;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The sports notices; a tap shows one, or downloads it when its type is File.
 */
public class SportActivity extends ServerListActivity {

    @Override
    protected String getUrl() {
        // The pattern is filled with the stored token only. The rows are Notice objects from the
        // "sport" array.
        return String.format(Config.getServerURL() + Config.URL_SPORTS, token);
    }

    @Override
    protected RecyclerView.Adapter getAdapter(JSONObject response) throws JSONException {
        return new SportsAdapter(this, Notice.ParseJSONArray(response.getJSONArray("sport")));
    }
}

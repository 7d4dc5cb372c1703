package in.melrabex.IndoSirsa.activities;

import android.support.v7.widget.RecyclerView;

import in.melrabex.IndoSirsa.adapters.HostalAdapter;
import in.melrabex.IndoSirsa.config.Config;
import in.melrabex.IndoSirsa.model.Notice;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The hostel notices; a tap shows one, or downloads it when its type is File.
 */
public class HostalActivity extends ServerListActivity {

    @Override
    protected String getUrl() {
        // The pattern is filled with the stored token only. The rows are Notice objects from the
        // "hostal" array.
        return String.format(Config.getServerURL() + Config.URL_Hostal, token);
    }

    @Override
    protected RecyclerView.Adapter getAdapter(JSONObject response) throws JSONException {
        return new HostalAdapter(this, Notice.ParseJSONArray(response.getJSONArray("hostal")));
    }
}

/*
 * Lists the circulars the server returns for the stored token, through CircularAdapter.
 */
package in.melrabex.IndoSirsa.activities;

import android.support.v7.widget.RecyclerView;

import in.melrabex.IndoSirsa.adapters.CircularAdapter;
import in.melrabex.IndoSirsa.config.Config;
import in.melrabex.IndoSirsa.model.Circular;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The circulars; a tap downloads one.
 */
public class CircularActivity extends ServerListActivity {

    @Override
    protected String getUrl() {
        // This pattern takes only the token, unlike the monthly screens.
        return String.format(Config.getServerURL() + Config.URL_CIRCULAR, token);
    }

    @Override
    protected RecyclerView.Adapter getAdapter(JSONObject response) throws JSONException {
        // The rows come from the circular array; if it is missing, the list stays empty.
        return new CircularAdapter(this, Circular.ParseJSONArray(response.getJSONArray("circular")));
    }
}

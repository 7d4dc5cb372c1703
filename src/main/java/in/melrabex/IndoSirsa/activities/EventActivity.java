package in.melrabex.IndoSirsa.activities;

import android.support.v7.widget.RecyclerView;

import in.melrabex.IndoSirsa.adapters.EventAdapter;
import in.melrabex.IndoSirsa.config.Config;
import in.melrabex.IndoSirsa.model.Event;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The school's events; a tap shows one in a dialog.
 */
public class EventActivity extends ServerListActivity {

    @Override
    protected String getUrl() {
        // The pattern is filled with the stored token only. The rows come from the "events" array.
        return String.format(Config.getServerURL() + Config.URL_EVENTS, token);
    }

    @Override
    protected RecyclerView.Adapter getAdapter(JSONObject response) throws JSONException {
        return new EventAdapter(this, Event.ParseJSONArray(response.getJSONArray("events")));
    }
}

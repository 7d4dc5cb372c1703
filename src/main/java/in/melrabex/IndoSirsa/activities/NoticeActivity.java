package in.melrabex.IndoSirsa.activities;

import android.support.v7.widget.RecyclerView;

import in.melrabex.IndoSirsa.adapters.NoticeAdapter;
import in.melrabex.IndoSirsa.config.Config;
import in.melrabex.IndoSirsa.model.Notice;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The notices; a tap shows one, or downloads it when its type is File.
 */
public class NoticeActivity extends ServerListActivity {

    @Override
    protected String getUrl() {
        // The pattern is filled with the stored token only. The rows are Notice objects from the
        // "notices" array.
        return String.format(Config.getServerURL() + Config.URL_NOTICES, token);
    }

    @Override
    protected RecyclerView.Adapter getAdapter(JSONObject response) throws JSONException {
        return new NoticeAdapter(this, Notice.ParseJSONArray(response.getJSONArray("notices")));
    }
}

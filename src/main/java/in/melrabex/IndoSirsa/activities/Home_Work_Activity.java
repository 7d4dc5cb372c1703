/*
 * Lists the homework the server returns for the stored token, through HomeworkAdapter.
 */
package in.melrabex.IndoSirsa.activities;

import android.support.v7.widget.RecyclerView;

import in.melrabex.IndoSirsa.adapters.HomeworkAdapter;
import in.melrabex.IndoSirsa.config.Config;
import in.melrabex.IndoSirsa.model.HomeWork;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The homework, with the sender's photo; a tap shows one in a dialog.
 */
public class Home_Work_Activity extends ServerListActivity {

    @Override
    protected String getUrl() {
        // This URL pattern takes the token as its only argument.
        return String.format(Config.getServerURL() + Config.URL_HOMEWORK, token);
    }

    @Override
    protected RecyclerView.Adapter getAdapter(JSONObject response) throws JSONException {
        // The rows come from the homework array; if it is absent, the catch in fetchList leaves
        // the list empty.
        return new HomeworkAdapter(this, HomeWork.ParseJSONArray(response.getJSONArray("homework")));
    }
}

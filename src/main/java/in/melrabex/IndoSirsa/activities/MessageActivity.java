/*
 * Lists the messages the server returns for the stored token, through MessageAdapter.
 */
package in.melrabex.IndoSirsa.activities;

import android.support.v7.widget.RecyclerView;

import in.melrabex.IndoSirsa.adapters.MessageAdapter;
import in.melrabex.IndoSirsa.config.Config;
import in.melrabex.IndoSirsa.model.Message;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The messages to the student; a tap shows one in a dialog.
 */
public class MessageActivity extends ServerListActivity {

    @Override
    protected String getUrl() {
        // This URL pattern takes the token as its only argument.
        return String.format(Config.getServerURL() + Config.URL_MESSAGES, token);
    }

    @Override
    protected RecyclerView.Adapter getAdapter(JSONObject response) throws JSONException {
        // The rows come from the messages array; if it is missing, the list keeps no rows.
        return new MessageAdapter(this, Message.ParseJSONArray(response.getJSONArray("messages")));
    }
}

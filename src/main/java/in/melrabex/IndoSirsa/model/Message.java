/*
 * Holds one message (sender, date and body) and builds the list of messages from the server's JSON
 * array. MessageActivity passes the result to its adapter.
 */
package in.melrabex.IndoSirsa.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class Message {
    private String mMessageBy;
    private String mDate;
    private String mBody;

    public String getMessageBy() {
        return mMessageBy;
    }

    public String getDate() {
        return mDate;
    }

    public String getBody() {
        return mBody;
    }

    /**
     * Each key is copied only if present, so a row without Body keeps mBody null. An exception
     * partway through keeps the fields already set, and the object is still returned.
     */
    public Message parseJSON(JSONObject jsonObject) {
        try {
            if (jsonObject.has("MessageBy")) {
                mMessageBy = jsonObject.getString("MessageBy");
            }
            if (jsonObject.has("Date")) {
                mDate = jsonObject.getString("Date");
            }
            if (jsonObject.has("Body")) {
                mBody = jsonObject.getString("Body");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return this;
    }

    public static ArrayList<Message> ParseJSONArray(JSONArray jsonArray) {
        ArrayList<Message> messages = new ArrayList<Message>();

        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                // Elements that are not JSON objects are skipped, so the list can be shorter than
                // the array; an empty array gives an empty list.
                messages.add(new Message().parseJSON(jsonArray.getJSONObject(i)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return messages;
    }
}

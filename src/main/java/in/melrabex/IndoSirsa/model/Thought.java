/*
 * Builds Thought records, each holding a title, a date-time and a description string, from server
 * JSON. ParseJSONArray makes a fresh Thought for each element and fills it through parseJSON,
 * which returns the instance itself.
 */
package in.melrabex.IndoSirsa.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class Thought {
    private String mTitle;
    private String mDateTime;
    private String mDescription;

    public String getTitle() {
        return mTitle;
    }

    public String getDateTime() {
        return mDateTime;
    }

    public String getDescription() {
        return mDescription;
    }

    /**
     * Each key is copied only when it is present, so a missing one stays null. An exception part
     * way through is printed, and the partly filled object is still returned.
     */
    public Thought parseJSON(JSONObject jsonObject) {
        try {
            if (jsonObject.has("Title")) {
                mTitle = jsonObject.getString("Title");
            }
            if (jsonObject.has("DateTime")) {
                mDateTime = jsonObject.getString("DateTime");
            }
            if (jsonObject.has("Description")) {
                mDescription = jsonObject.getString("Description");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return this;
    }

    public static ArrayList<Thought> ParseJSONArray(JSONArray jsonArray) {
        ArrayList<Thought> thoughts = new ArrayList<Thought>();

        // A failing element, such as one that is not an object, is printed and left out. The
        // result keeps the array's order but may hold fewer entries.
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                thoughts.add(new Thought().parseJSON(jsonArray.getJSONObject(i)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return thoughts;
    }
}

/*
 * Holds one popup's title and photo file name and builds a list of them from a JSON array, one
 * fresh object per element.
 */
package in.melrabex.IndoSirsa.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class Popup {
    private String mTitle;
    private String mPhoto;

    public String gettitle() {
        return mTitle;
    }

    public String getPhoto() {
        return mPhoto;
    }

    /**
     * Title and Photo are copied only when present; a missing one stays null.
     */
    public Popup parseJSON(JSONObject jsonObject) {
        try {
            if (jsonObject.has("Title")) {
                mTitle = jsonObject.getString("Title");
            }
            if (jsonObject.has("Photo")) {
                mPhoto = jsonObject.getString("Photo");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return this;
    }

    public static ArrayList<Popup> ParseJSONArray(JSONArray jsonArray) {
        ArrayList<Popup> popups = new ArrayList<Popup>();

        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                // An element that is not a JSON object throws and is skipped, so the result keeps
                // the order of the readable elements only.
                popups.add(new Popup().parseJSON(jsonArray.getJSONObject(i)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return popups;
    }
}

/*
 * Holds one attendance row, a status and a date, and turns the server's JSON into such rows.
 * ParseJSONArray makes a fresh object for each element and fills it through parseJSON.
 */
package in.melrabex.IndoSirsa.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class Attendance {
    private String mStatus;
    private String mDate;

    public String getStatus() {
        return mStatus;
    }

    public String getDate() {
        return mDate;
    }

    /**
     * Copies only the keys that are present; an absent Status or Date stays null. It returns this,
     * so a new row is filled and stored in one expression.
     */
    public Attendance parseJSON(JSONObject jsonObject) {
        try {
            if (jsonObject.has("Status")) {
                mStatus = jsonObject.getString("Status");
            }
            if (jsonObject.has("Date")) {
                mDate = jsonObject.getString("Date");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return this;
    }

    public static ArrayList<Attendance> ParseJSONArray(JSONArray jsonArray) {
        ArrayList<Attendance> attendances = new ArrayList<Attendance>();

        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                // An element that is not a JSON object throws in getJSONObject and is skipped, so
                // [{…}, 5, {…}] yields two rows.
                attendances.add(new Attendance().parseJSON(jsonArray.getJSONObject(i)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return attendances;
    }
}

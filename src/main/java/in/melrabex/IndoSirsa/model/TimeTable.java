/*
 * Reads timetable rows from server JSON and keeps only each row's Day string. ParseJSONArray maps
 * each array element through parseJSON on a new instance.
 */
package in.melrabex.IndoSirsa.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class TimeTable {
    private String mDay;

    public String getDay() {
        return mDay;
    }

    public TimeTable parseJSON(JSONObject jsonObject) {
        try {
            // Without a Day key, the day stays null.
            if (jsonObject.has("Day")) {
                mDay = jsonObject.getString("Day");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return this;
    }

    public static ArrayList<TimeTable> ParseJSONArray(JSONArray jsonArray) {
        ArrayList<TimeTable> timetables = new ArrayList<TimeTable>();

        // An element that throws is printed and left out of the list.
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                timetables.add(new TimeTable().parseJSON(jsonArray.getJSONObject(i)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return timetables;
    }
}

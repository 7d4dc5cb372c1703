/*
 * Turns the server's syllabus JSON into objects that each hold a class string and a syllabus
 * string. ParseJSONArray makes a new Syllabus for each array element and fills it through
 * parseJSON, which returns the same instance so the two calls chain.
 */
package in.melrabex.IndoSirsa.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class Syllabus {
    private String mClass;
    private String mSyllabus;

    public String getmClass() {
        return mClass;
    }

    public String getmSyllabus() {
        return mSyllabus;
    }

    /**
     * A key that is absent leaves its field null. If getString throws, the trace is printed and
     * the object comes back with only the fields set before the failure.
     */
    public Syllabus parseJSON(JSONObject jsonObject) {
        try {
            if (jsonObject.has("Class")) {
                mClass = jsonObject.getString("Class");
            }
            if (jsonObject.has("Syllabus")) {
                mSyllabus = jsonObject.getString("Syllabus");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return this;
    }

    public static ArrayList<Syllabus> ParseJSONArray(JSONArray jsonArray) {
        ArrayList<Syllabus> syllabuses = new ArrayList<Syllabus>();

        // An element that cannot be read as an object is printed and skipped, so the list can be
        // shorter than the array.
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                syllabuses.add(new Syllabus().parseJSON(jsonArray.getJSONObject(i)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return syllabuses;
    }
}

/*
 * Models one academic calendar entry built from a server JSON object. parseJSON fills the fields
 * from the object's keys and returns the same instance, and ParseJSONArray runs it over each
 * element of a JSONArray to build a list in array order.
 */
package in.melrabex.IndoSirsa.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class AcademicCalender {

    /**
     * Filled from the JSON key "srno" and exposed through getId and setId.
     */
    private String mSrno;
    private String mTitle;
    private String mDay;
    private String mMonth;
    private String mDate;

    public String getId() {
        return mSrno;
    }

    public void setId(String mSrno) {
        this.mSrno = mSrno;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String Title) {
        this.mTitle = Title;
    }


    public String getDay() {
        return mDay;
    }

    public void setDay(String mDay) {
        this.mDay = mDay;
    }

    public String getMonth() {
        return mMonth;
    }

    public void setMonth(String mMonth) {
        this.mMonth = mMonth;
    }
    public String getDate() {
        return mDate;
    }

    public void setDate(String mDate) {
        this.mDate = mDate;
    }


    public AcademicCalender parseJSON(JSONObject jsonObject) {
        // Keys are checked in a fixed order, and an absent key leaves its field null. If a
        // getString call throws, the exception is swallowed, so fields set before it keep their
        // values and the rest stay null.
        try {

            if(jsonObject.has("srno")){
                setId(jsonObject.getString("srno"));
            }
            if(jsonObject.has("Title")){
                setTitle(jsonObject.getString("Title"));
            }
            if(jsonObject.has("Day")){
                setDay(jsonObject.getString("Day"));
            }
            if(jsonObject.has("Date")){
                setDate(jsonObject.getString("Date"));
            }
            if(jsonObject.has("Month")){
                setMonth(jsonObject.getString("Month"));
            }


        } catch (Exception ex) {
        }

        return this;
    }

    public static ArrayList<AcademicCalender> ParseJSONArray(JSONArray jsonArray){
        ArrayList<AcademicCalender> acalenders = new ArrayList<AcademicCalender>();

        // An element that is not a JSON object makes getJSONObject throw, so that element is
        // skipped, the loop goes on, and the list can be shorter than the array. A null jsonArray
        // throws from length(), which sits outside the try.
        for (int i = 0; i < jsonArray.length(); i++) {
            AcademicCalender Acal = new AcademicCalender();

            try {
                Acal = Acal.parseJSON(jsonArray.getJSONObject(i));
                acalenders.add(Acal);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return acalenders;


    }
}

/*
 * Models an event read from JSON, keeping its serial number, title, description, location and
 * date-time as strings. parseJSON fills them and returns this, and ParseJSONArray builds a list
 * from an array.
 */
package in.melrabex.IndoSirsa.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class Event {
    /**
     * Filled from the JSON key "id".
     */
    private String mSrNo;
    private String mTitle;
    private String mDescription;
    private String mLocation;
    /**
     * Kept as the raw "DateTime" string; no parsing or time zone handling is done here.
     */
    private String mDateTime;

    public String getSrNo() {
        return mSrNo;
    }
    public void setSrNo(String mSrNo) {
        this.mSrNo = mSrNo;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String mTitle) {
        this.mTitle = mTitle;
    }
    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String mDescription) {
        this.mDescription = mDescription;
    }
    public String getLocation() {
        return mLocation;
    }

    public void setLocation(String mLocation) {
        this.mLocation = mLocation;
    }
    public String getDateTime() {
        return mDateTime;
    }

    public void setDateTime(String mDateTime) {
        this.mDateTime = mDateTime;
    }

    public Event parseJSON(JSONObject jsonObject) {
        // Absent keys leave their fields null. Any exception is swallowed without logging, so the
        // returned object may be only partly filled.
        try {
            if(jsonObject.has("id")){
                setSrNo(jsonObject.getString("id"));
            }
            if(jsonObject.has("Title")){
                setTitle(jsonObject.getString("Title"));
            }
            if(jsonObject.has("Description")){
                setDescription(jsonObject.getString("Description"));
            }

            if(jsonObject.has("Location")){
                setLocation(jsonObject.getString("Location"));
            }
            if(jsonObject.has("DateTime")){
                setDateTime(jsonObject.getString("DateTime"));
            }



        } catch (Exception ex) {
        }

        return this;
    }

    public static ArrayList<Event> ParseJSONArray(JSONArray jsonArray){
        ArrayList<Event> events = new ArrayList<Event>();
        // The try wraps the whole loop. The first element that is not a JSON object stops the
        // loop, and only the events parsed before it are returned.
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                Event event = new Event();
                event = event.parseJSON(jsonArray.getJSONObject(i));
                events.add(event);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return events;


    }


}

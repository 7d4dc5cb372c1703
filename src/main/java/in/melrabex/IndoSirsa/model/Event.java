package in.melrabex.IndoSirsa.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class Event {
    private String mSrNo;
    private String mTitle;
    private String mDescription;
    private String mLocation;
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

    public void setTitle(String mDetail) {
        this.mTitle = mDetail;
    }
    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String mFile) {
        this.mDescription = mFile;
    }
    public String getLocation() {
        return mLocation;
    }

    public void setLocation(String mStatus) {
        this.mLocation = mStatus;
    }
    public String getDateTime() {
        return mDateTime;
    }

    public void setDateTime(String mTitle) {
        this.mDateTime = mTitle;
    }

    public Event parseJSON(JSONObject jsonObject) {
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
        ArrayList<Event> notices = new ArrayList<Event>();
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                Event notice = new Event();
                notice = notice.parseJSON(jsonArray.getJSONObject(i));
                notices.add(notice);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return notices;


    }


}

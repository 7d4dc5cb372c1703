/*
 * Models a circular as read from a server JSON object. parseJSON copies the keys it finds into the
 * fields and returns this, and ParseJSONArray applies it to each array element in order to build
 * the list.
 */
package in.melrabex.IndoSirsa.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class Circular {
    private String mId;
    private String mEventTitle;
    private String mEventDate;
    private String mDescription;
    /**
     * Holds the "Photo" value as text; nothing here loads or checks it.
     */
    private String mPhoto;

    public String getId() {
        return mId;
    }
    public void setId(String mId) {
        this.mId = mId;
    }

    public String getEventTitle() {
        return mEventTitle;
    }

    public void setEventTitle(String EventTitle) {
        this.mEventTitle = EventTitle;
    }

    public String getEventDate() {
        return mEventDate;
    }

    public void setEventDate(String EventDate) {
        this.mEventDate = EventDate;

    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String Description) {
        this.mDescription = Description;
    }
    public String getPhoto() {
        return mPhoto;
    }

    public void setPhoto(String Photo) {
        this.mPhoto = Photo;
    }

    public Circular parseJSON(JSONObject jsonObject) {
        // Each key is set only if present and is matched case-sensitively, so "EventTitle" matches
        // but "eventtitle" does not. A throwing getString is caught silently: earlier fields stay
        // set and later ones stay null.
        try {

            if(jsonObject.has("id")){
                setId(jsonObject.getString("id"));
            }
            if(jsonObject.has("EventTitle")){
                setEventTitle(jsonObject.getString("EventTitle"));
            }
            if(jsonObject.has("EventDate")){
                setEventDate(jsonObject.getString("EventDate"));
            }
            if(jsonObject.has("Description")){
                setDescription(jsonObject.getString("Description"));
            }
            if(jsonObject.has("Photo")){
                setPhoto(jsonObject.getString("Photo"));
            }


        } catch (Exception ex) {
        }

        return this;
    }

    public static ArrayList<Circular> ParseJSONArray(JSONArray jsonArray){
        ArrayList<Circular> circulares = new ArrayList<Circular>();

        // Each index gets a fresh Circular, so entries never share state. A non-object element
        // throws inside the try and is dropped, while later elements are still read.
        for (int i = 0; i < jsonArray.length(); i++) {
            Circular cir = new Circular();

            try {
                cir = cir.parseJSON(jsonArray.getJSONObject(i));
                circulares.add(cir);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return circulares;


    }
}

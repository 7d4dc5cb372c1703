/*
 * Models one classmate record parsed from JSON. parseJSON maps "Name", "Photo", "DOB" and "Adm"
 * onto the fields and returns this, and ParseJSONArray builds a list from each object in an array.
 */
package in.melrabex.IndoSirsa.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class Classmate {
    /**
     * Filled from the JSON key "Photo".
     */
    private String image;
    private String Name;
    private String Dob;
    private String Adm;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName() {
        return Name;
    }

    public void setAdm(String Adm) {
        this.Adm = Adm;

    }

    public String getAdm() {
        return Adm;
    }
    public void setDob(String Dob) {
        this.Dob = Dob;
    }

    public String getDob() {
        return Dob;
    }

    public void setName(String Name) {
        this.Name = Name;
    }


    public Classmate parseJSON(JSONObject jsonobject){
        // Only keys that are present are copied. On an exception the stack trace is printed, and
        // the partly filled object is still returned.
        try{


            if(jsonobject.has("Name")){
                setName(jsonobject.getString("Name"));
            }
            if(jsonobject.has("Photo")){
                setImage(jsonobject.getString("Photo"));
            }
            if(jsonobject.has("DOB")){
                setDob(jsonobject.getString("DOB"));
            }
            if(jsonobject.has("Adm")){
                setAdm(jsonobject.getString("Adm"));
            }

        }catch(Exception ex){
            ex.printStackTrace();
        }

        return this;

    }
    public static ArrayList<Classmate> ParseJSONArray(JSONArray jsonArray){
        ArrayList<Classmate>classmates = new ArrayList<Classmate>();

        // Elements that are not JSON objects are skipped after their trace is printed, so the
        // result keeps array order but may have fewer entries.
        for(int i = 0; i< jsonArray.length(); i++){
            Classmate classmate = new Classmate();

            try{
                classmate = classmate.parseJSON(jsonArray.getJSONObject(i));
                classmates.add(classmate);
            }catch(Exception e){
                e.printStackTrace();
            }
        }
        return  classmates;
    }
}

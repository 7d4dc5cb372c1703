/*
 * Models one diet row from JSON with an id, a day and the diet text. parseJSON fills these and
 * returns this, and ParseJSONArray turns an array into a list in order.
 */
package in.melrabex.IndoSirsa.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class Diet {
    /**
     * Filled from the JSON key "SDiet"; a missing key leaves it null.
     */
    private String mdiet;
    private String mDay;
    private String mid;

    public String getid() {
        return mid;
    }
    public void Setid(String id) {
        this.mid = id;
    }
    public String getDiet() {
        return mdiet;
    }
    public void SetDiet(String Diet) {
        this.mdiet = Diet;
    }

    public String getDay() {
        return mDay;
    }

    public void SetDay(String Day) {
        this.mDay = Day;

    }




    public Diet parseJSON(JSONObject jsonobject){
        // Keys are read in the order id, Day, SDiet, so an exception partway leaves only the
        // earlier ones set.
        try{

            if(jsonobject.has("id")){
                Setid(jsonobject.getString("id"));
            }
            if(jsonobject.has("Day")){
                SetDay(jsonobject.getString("Day"));
            }

            if(jsonobject.has("SDiet")){
                SetDiet(jsonobject.getString("SDiet"));
            }


        }catch(Exception ex){
            ex.printStackTrace();
        }

        return this;

    }
    public static ArrayList<Diet> ParseJSONArray(JSONArray jsonArray){
        ArrayList<Diet>diets = new ArrayList<Diet>();

        for(int i = 0; i< jsonArray.length(); i++){
            // Each element gets a fresh Diet. A non-object element is reported and skipped, and
            // the rest of the list is still built.
            Diet diet = new Diet();

            try{
                diet = diet.parseJSON(jsonArray.getJSONObject(i));
                diets.add(diet);
            }catch(Exception e){
                e.printStackTrace();
            }
        }
        return  diets;
    }
}

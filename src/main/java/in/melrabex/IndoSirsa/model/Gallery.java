/*
 * Models one gallery photo, made of a title and an image string from JSON. parseJSON sets
 * whichever of "Title" and "Image" exist and returns this, and ParseJSONArray collects one per
 * array element.
 */
package in.melrabex.IndoSirsa.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class Gallery {
    private String image;
    private String title;
    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }



    public Gallery parseJSON(JSONObject jsonobject){
        // On an exception the trace is printed, and the object is returned with whatever was set
        // before it.
        try{


            if(jsonobject.has("Title")){
                setTitle(jsonobject.getString("Title"));
            }
            if(jsonobject.has("Image")){
                setImage(jsonobject.getString("Image"));
            }


        }catch(Exception ex){
            ex.printStackTrace();
        }

        return this;

    }
    public static ArrayList<Gallery> ParseJSONArray(JSONArray jsonArray){
        ArrayList<Gallery>PhotoGallery = new ArrayList<Gallery>();

        // Non-object elements are reported and skipped; the rest are added in array order.
        for(int i = 0; i< jsonArray.length(); i++){
            Gallery Gly = new Gallery();

            try{
                Gly = Gly.parseJSON(jsonArray.getJSONObject(i));
                PhotoGallery.add(Gly);
            }catch(Exception e){
                e.printStackTrace();
            }
        }
        return  PhotoGallery;
    }
}

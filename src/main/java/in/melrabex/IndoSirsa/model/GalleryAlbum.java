/*
 * Models one photo album summary from JSON: its title, a photo string and a photo count. parseJSON
 * fills them and returns this, and ParseJSONArray turns an array into a list.
 */
package in.melrabex.IndoSirsa.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class GalleryAlbum {
    private String image;
    /**
     * Filled from the key "Album" and read through getAlbum and setAlbum.
     */
    private String Albumtitle;
    /**
     * Kept as the string from "AlbumCount", so callers must convert it before doing arithmetic.
     */
    private String AlbumCount;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }


    public String getAlbum() {
        return Albumtitle;
    }

    public void setAlbum(String title) {
        this.Albumtitle = title;
    }

    public String getCount() {
        return AlbumCount;
    }

    public void setCount(String AlbumCount) {
        this.AlbumCount = AlbumCount;
    }

    public GalleryAlbum parseJSON(JSONObject jsonobject){
        try{


            if(jsonobject.has("Album")){
                setAlbum(jsonobject.getString("Album"));
            }
            if(jsonobject.has("Photo")){
                setImage(jsonobject.getString("Photo"));
            }
            if(jsonobject.has("AlbumCount")){
                setCount(jsonobject.getString("AlbumCount"));
            }



        }catch(Exception ex){
            ex.printStackTrace();
        }

        return this;

    }
    public static ArrayList<GalleryAlbum> ParseJSONArray(JSONArray jsonArray){
        ArrayList<GalleryAlbum>PhotoGallery = new ArrayList<GalleryAlbum>();

        // Each element is parsed into a fresh object. An element that is not a JSON object is
        // reported and skipped.
        for(int i = 0; i< jsonArray.length(); i++){
            GalleryAlbum Gly = new GalleryAlbum();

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

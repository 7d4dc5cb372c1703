/*
 * Holds one image for display, either as a decoded Bitmap or as a source string, together with a
 * title and an optional album name.
 */
package in.melrabex.IndoSirsa.model;

import android.graphics.Bitmap;

public class ImageItem {
    private String imageSrc;
    private Bitmap image;
    private String title;
    private String Filename;
    private String Album;

    /**
     * Sets only the Bitmap; imageSrc and Album stay null.
     */
    public ImageItem(Bitmap image, String title) {
        super();
        this.image = image;
        this.title = title;
    }

    /**
     * Sets only the source string; the Bitmap stays null until setImage is called.
     */
    public ImageItem(String image, String title) {
        imageSrc = image;
        this.title = title;
    }
    /**
     * Like the two-argument string form, but also records the album name.
     */
    public ImageItem(String image, String title,String Album) {
        imageSrc = image;
        this.title = title;
        this.Album = Album;

    }

    public String getImageSrc() {
        return imageSrc;
    }

    public void setImageSrc(String imageSrc) {
        this.imageSrc = imageSrc;
    }

    public Bitmap getImage() {
        return image;
    }

    public void setImage(Bitmap image) {
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
    public String getAlbum() {
        return Album;
    }

    public void SetAlbum(String Album) {
        this.Album = Album;
    }
    public void setFilename(String Filename) {
        this.Filename = Filename;
    }


}

/*
 * Shows albums and then photos in the same grid, fed by two server answers that getAdapter tells
 * apart by key. The first request, sent from ServerListActivity.onCreate, returns galleryalbum. A
 * tap on an album passes its name to onItemClick, whose fetchList asks for that album's photos,
 * and the photo adapter then replaces the album one on the same RecyclerView.
 */
package in.melrabex.IndoSirsa.activities;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import in.melrabex.IndoSirsa.adapters.ImageItemAdapter;
import in.melrabex.IndoSirsa.config.Config;
import in.melrabex.IndoSirsa.model.Gallery;
import in.melrabex.IndoSirsa.model.GalleryAlbum;
import in.melrabex.IndoSirsa.model.ImageItem;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The photo gallery: the albums in a grid, each with its cover picture, name and count; a tap on
 * an album shows that album's photos in the same grid.
 */
public class GalleryAlbumActivity extends ServerListActivity implements ImageItemAdapter.OnItemClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
    }

    @Override
    protected String getUrl() {
        return String.format(Config.getServerURL() + Config.URL_PHOTOGALLERYALBUM, token);
    }

    @Override
    protected RecyclerView.Adapter getAdapter(JSONObject response) throws JSONException {
        ArrayList<ImageItem> items = new ArrayList<ImageItem>();
        String url = Config.WEB_SERVER_BASE + "/Data/Gallery/";
        // An answer with galleryalbum is the album list. Any other answer is read as photos, and
        // throws if it has no gallery array either.
        if (response.has("galleryalbum")) {
            for (GalleryAlbum album : GalleryAlbum.ParseJSONArray(response.getJSONArray("galleryalbum"))) {
                // The shown title carries the count, so album "Sports" with count 12 reads "Sports
                // (12)". The bare name is kept separately for the follow-up request.
                items.add(new ImageItem(url + album.getImage(), album.getAlbum() + " (" + album.getCount() + ")", album.getAlbum()));
            }
            // Only the album tiles get this activity as listener; photo tiles get none, so tapping
            // a photo does nothing.
            return new ImageItemAdapter(this, items, this);
        }
        for (Gallery photo : Gallery.ParseJSONArray(response.getJSONArray("gallery"))) {
            items.add(new ImageItem(url + photo.getImage(), photo.getTitle()));
        }
        return new ImageItemAdapter(this, items, null);
    }

    @Override
    public void onItemClick(ImageItem item) {
        // Uri.encode escapes the album name for the URL, so "Annual Day" is sent as Annual%20Day.
        fetchList(String.format(Config.getServerURL() + Config.URL_PHOTOGALLERY, token, Uri.encode(item.getAlbum())));
    }
}

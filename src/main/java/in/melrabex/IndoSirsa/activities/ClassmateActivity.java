/*
 * Shows the student's classmates as a two-column grid of tiles. Each tile is built from a
 * classmate row and drawn by the shared ImageItemAdapter.
 */
package in.melrabex.IndoSirsa.activities;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import in.melrabex.IndoSirsa.adapters.ImageItemAdapter;
import in.melrabex.IndoSirsa.config.Config;
import in.melrabex.IndoSirsa.model.Classmate;
import in.melrabex.IndoSirsa.model.ImageItem;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The student's classmates in a grid: photo and name.
 */
public class ClassmateActivity extends ServerListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate has set a one-column layout and sent the request. The
        // answer arrives later on the main thread, so the grid layout is already in place before
        // any rows are shown.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
    }

    @Override
    protected String getUrl() {
        return String.format(Config.getServerURL() + Config.URL_CLASSMATE, token);
    }

    @Override
    protected RecyclerView.Adapter getAdapter(JSONObject response) throws JSONException {
        ArrayList<ImageItem> items = new ArrayList<ImageItem>();
        for (Classmate classmate : Classmate.ParseJSONArray(response.getJSONArray("classmate"))) {
            // Each photo URL is WEB_SERVER_BASE, then /Data/Student/, then the file name the
            // server sent for that classmate.
            items.add(new ImageItem(Config.WEB_SERVER_BASE + "/Data/Student/" + classmate.getImage(), classmate.getName()));
        }
        // A null listener leaves the tiles without any tap action.
        return new ImageItemAdapter(this, items, null);
    }
}

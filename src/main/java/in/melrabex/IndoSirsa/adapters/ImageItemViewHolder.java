/*
 * Holds the picture and title views of one grid tile, so binding does not search the view tree
 * each time.
 */
package in.melrabex.IndoSirsa.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import in.melrabex.IndoSirsa.R;

/**
 * Caches the views of grid_item.
 */
class ImageItemViewHolder extends RecyclerView.ViewHolder {
    protected ImageView image;
    protected TextView text;

    public ImageItemViewHolder(View v) {
        super(v);
        // Both views are looked up once per inflated tile, by the ids image and text in grid_item.
        image = v.findViewById(R.id.image);
        text = v.findViewById(R.id.text);
    }
}

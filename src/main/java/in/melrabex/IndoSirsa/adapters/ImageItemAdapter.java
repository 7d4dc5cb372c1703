/*
 * Binds ImageItem rows to grid tiles and starts one image request per bind on the shared Volley
 * queue. RecyclerView reuses tiles, so each tile's tag holds the image source it was last bound
 * to, and a finished download is shown only while that tag still matches. GalleryAlbumActivity and
 * ClassmateActivity both use this adapter, and only the album grid passes a listener.
 */
package in.melrabex.IndoSirsa.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.Response;
import com.android.volley.toolbox.ImageRequest;

import in.melrabex.IndoSirsa.R;
import in.melrabex.IndoSirsa.VolleySingleton;
import in.melrabex.IndoSirsa.model.ImageItem;

import java.util.List;

/**
 * The grid of the gallery and the classmates: each item's picture, loaded from its image source,
 * above its title. A tap hands the item to the listener, when there is one.
 */
public class ImageItemAdapter extends RecyclerView.Adapter<ImageItemViewHolder> {

    /**
     * The callback receives the tapped ImageItem itself, not its position.
     */
    public interface OnItemClickListener {
        void onItemClick(ImageItem item);
    }

    private List<ImageItem> items;
    private Context mContext;
    private OnItemClickListener listener;

    public ImageItemAdapter(Context context, List<ImageItem> items, OnItemClickListener listener) {
        this.items = items;
        this.mContext = context;
        this.listener = listener;
    }

    @Override
    public ImageItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false because RecyclerView adds the tile itself; the parent is passed
        // only so the tile's layout params resolve.
        return new ImageItemViewHolder(mInflater.inflate(R.layout.grid_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final ImageItemViewHolder holder, int position) {
        final ImageItem item = items.get(position);
        holder.text.setText(item.getTitle());
        // The placeholder hides a recycled tile's old picture until the new one arrives.
        holder.image.setImageResource(R.drawable.placeholder);
        // Example: a tile bound to item A is rebound to B before A's picture returns. The tag then
        // holds B's source, so A's bitmap is dropped.
        holder.image.setTag(item.getImageSrc());
        ImageRequest imageRequest = new ImageRequest(item.getImageSrc(), new Response.Listener<Bitmap>() {
            @Override
            public void onResponse(Bitmap response) {
                // A recycled item takes only the picture of the item it is now bound to.
                if (item.getImageSrc().equals(holder.image.getTag())) {
                    holder.image.setImageBitmap(response);
                }
            }
        }, 0, 0, null, null);
        VolleySingleton.getInstance().getRequestQueue().add(imageRequest);

        // With a null listener no click handler is set here, so that adapter's tiles do not react
        // to taps.
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(item);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

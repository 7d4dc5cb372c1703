/*
 * Lists Circular items with their title and date, and starts a file download when a row is tapped.
 * onBindViewHolder fills a CircularViewHolder from the list element at the given position. It then
 * attaches a click listener that builds the file URL from Config.WEB_SERVER_BASE and the item's
 * photo name. The listener passes that URL and the name to a new DownloadTask.
 */
package in.melrabex.IndoSirsa.adapters;

import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import in.melrabex.IndoSirsa.R;
import in.melrabex.IndoSirsa.config.Config;
import in.melrabex.IndoSirsa.model.Circular;
import in.melrabex.IndoSirsa.utils.DownloadTask;

import java.util.List;

public class CircularAdapter extends RecyclerView.Adapter<CircularViewHolder> {
    public  static final int progress_bar_type = 0;
    private DownloadManager dm;
    private long enqueue;
    private List<Circular> circulares;
    private ProgressDialog pDialog;
    private Context mContext;

    public CircularAdapter(Context context, List<Circular> circulares) {
        this.circulares = circulares;
        this.mContext = context;
    }

    @Override
    public int getItemViewType(int position) {
        // Uses row parity as the view type: position 5 gives 1 and position 4 gives 0.
        return position % 2;
    }

    @Override
    public CircularViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        LayoutInflater mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = mInflater.inflate(R.layout.circular_row,  viewGroup, false);
        CircularViewHolder viewHolder = new CircularViewHolder(itemView);
        return viewHolder;
    }

    /**
     * The click listener closes over this bind's Circular. Because setOnClickListener replaces the
     * previous listener, a tap on a recycled row always targets the item the row shows now.
     */
    @Override
    public void onBindViewHolder(final CircularViewHolder holder, int position) {
        final Circular circular = circulares.get(position);
        holder.lbltitle.setText(circular.getEventTitle());
        holder.lbldate.setText(circular.getEventDate());
        holder.layoutcircular.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                   // A new DownloadTask is created for every tap, built with the adapter's
                   // Context.
                   DownloadTask downloadTask=new DownloadTask(mContext);
                // For example, photo "c1.pdf" gives WEB_SERVER_BASE + "/Data/Circular/c1.pdf", and
                // the bare name "c1.pdf" is passed as the second argument.
                downloadTask.execute(Config.WEB_SERVER_BASE+"/Data/Circular/"+circular.getPhoto(),circular.getPhoto());

            }
        });
    }

    @Override
    public int getItemCount() {
        return circulares.size();
    }
}

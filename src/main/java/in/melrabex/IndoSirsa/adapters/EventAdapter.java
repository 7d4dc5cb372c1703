/*
 * Lists Event items with their title and date, and opens a detail dialog when a row is tapped.
 * onBindViewHolder fills an EventViewHolder and shows a placeholder when the date is missing. It
 * then attaches a listener that inflates layout_events_dialog and fills in the event's title,
 * description and location. The tap handler casts the adapter's Context to EventActivity, so the
 * adapter has to be constructed with that activity.
 */
package in.melrabex.IndoSirsa.adapters;

import android.app.ActionBar;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import in.melrabex.IndoSirsa.R;
import in.melrabex.IndoSirsa.activities.EventActivity;
import in.melrabex.IndoSirsa.model.Event;

import java.util.List;

public class EventAdapter extends RecyclerView.Adapter<EventViewHolder> {
    public  static final int progress_bar_type = 0;
    private DownloadManager dm;
    private long enqueue;
    private List<Event> events;
    private ProgressDialog pDialog;
    private Context mContext;

    public EventAdapter(Context context, List<Event> events) {
        this.events = events;
        this.mContext = context;
    }

    @Override
    public int getItemViewType(int position) {
        return position % 2;
    }

    @Override
    public EventViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        LayoutInflater mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = mInflater.inflate(R.layout.event_row,  viewGroup, false);
        EventViewHolder viewHolder = new EventViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final EventViewHolder holder, int position) {
        final Event event = events.get(position);
        holder.lblTitle.setText(event.getTitle());
        // A date counts as missing when it is Java null or the text "null" in any case, such as
        // "NULL"; both show "Dated-". The null test has to come first, or equalsIgnoreCase would
        // be called on null and throw.
        if (event.getDateTime() != null && !event.getDateTime().equalsIgnoreCase("null")) {
            holder.lblDate.setText(event.getDateTime());
        } else {
            holder.lblDate.setText("Dated-");
        }
        // The listener captures this bind's Event, and it is replaced on every bind, so taps stay
        // in step with recycled rows.
        holder.layoutEvent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh Dialog is built on each tap.
                final Dialog dialog = new Dialog(mContext);
                View view = ((EventActivity) mContext).getLayoutInflater().inflate(R.layout.layout_events_dialog, null);
                // requestWindowFeature must be called before setContentView, because Android
                // throws if a window feature is requested after content is set.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(view);

                // The window size is set after the content, so the dialog spans the full width and
                // its height wraps the inflated view.
                dialog.getWindow().setLayout(ActionBar.LayoutParams.FILL_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
                ((TextView) view.findViewById(R.id.lblTitle)).setText(event.getTitle());
                ((TextView) view.findViewById(R.id.lblMessage)).setText(event.getDescription());

                ((TextView) view.findViewById(R.id.lbllocation)).setText("Location : " + event.getLocation());
                // The OK button only dismisses the dialog it belongs to, which is captured as the
                // final local.
                Button cmdOk = view.findViewById(R.id.cmdOk);
                cmdOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });

    }

    @Override
    public int getItemCount() {
        return events.size();
    }
}

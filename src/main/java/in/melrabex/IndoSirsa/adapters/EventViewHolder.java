/*
 * Holds the title label, date label and layoutEvent container of one event row, each found by id
 * once. EventAdapter sets the two texts and hangs the detail-dialog click on the container.
 */
package in.melrabex.IndoSirsa.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.melrabex.IndoSirsa.R;

class EventViewHolder extends RecyclerView.ViewHolder {
    protected TextView lblTitle;
    protected TextView lblDate;
    protected LinearLayout layoutEvent;
    public EventViewHolder(View v) {
        super(v);
        lblTitle = v.findViewById(R.id.lblTitle);
        lblDate=v.findViewById(R.id.lblDate);
        layoutEvent = v.findViewById(R.id.layoutEvent);
    }
}

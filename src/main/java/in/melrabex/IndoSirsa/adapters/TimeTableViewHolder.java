/*
 * Caches the two text views of a timetable_row so TimetableAdapter can fill them on each bind.
 */
package in.melrabex.IndoSirsa.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import in.melrabex.IndoSirsa.R;

class TimeTableViewHolder extends RecyclerView.ViewHolder
{
    protected TextView lblTitle;
    protected TextView lblday;
    public TimeTableViewHolder(View itemView) {
        super(itemView);
        lblTitle = itemView.findViewById(R.id.lblTitle);
        lblday = itemView.findViewById(R.id.lblDay);
    }
}

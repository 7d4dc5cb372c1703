/*
 * Keeps references to the two TextViews of an attendance row, found by id once when the row view
 * is created and reused on every rebind.
 */
package in.melrabex.IndoSirsa.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import in.melrabex.IndoSirsa.R;

class AttendanceViewHolder extends RecyclerView.ViewHolder {
    protected TextView lblTitle;
    protected TextView lblDate;
    public AttendanceViewHolder(View v) {
        super(v);
        lblTitle = v.findViewById(R.id.lblTitle);
        lblDate=v.findViewById(R.id.lblDate);
    }
}

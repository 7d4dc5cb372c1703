/*
 * Caches the title and date TextViews of one academic calendar row, so each rebind sets text
 * without looking the views up again.
 */
package in.melrabex.IndoSirsa.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import in.melrabex.IndoSirsa.R;

class AcademicCalenderViewHolder extends RecyclerView.ViewHolder {
    protected TextView lblTitle;
    protected TextView lblDate;
    public AcademicCalenderViewHolder(View v) {
        super(v);
        lblTitle = v.findViewById(R.id.lblTitle);
        lblDate=v.findViewById(R.id.lblDate);
    }
}

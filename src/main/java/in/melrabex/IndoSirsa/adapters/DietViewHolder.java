/*
 * Caches the title and day TextViews of a diet_row view by id, so DietAdapter can rebind recycled
 * rows cheaply.
 */
package in.melrabex.IndoSirsa.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import in.melrabex.IndoSirsa.R;

class DietViewHolder extends RecyclerView.ViewHolder {
    protected TextView lblTitle;
    protected TextView lblday;
    public DietViewHolder(View v) {
        super(v);
        lblTitle = v.findViewById(R.id.lblTitle);
        lblday=v.findViewById(R.id.lblDay);
    }
}

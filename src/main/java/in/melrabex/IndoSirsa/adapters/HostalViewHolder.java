/*
 * Looks up the lblTitle and lblDate labels and the layoutNotice container of a row view once, at
 * construction, and keeps them for later binding without repeated findViewById calls.
 */
package in.melrabex.IndoSirsa.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.melrabex.IndoSirsa.R;

class HostalViewHolder extends RecyclerView.ViewHolder {
    protected TextView lblTitle;
    protected TextView lblDate;
    protected LinearLayout layoutNotice;
    public HostalViewHolder(View v) {
        super(v);
        lblTitle = v.findViewById(R.id.lblTitle);
        lblDate=v.findViewById(R.id.lblDate);
        layoutNotice = v.findViewById(R.id.layoutNotice);
    }
}

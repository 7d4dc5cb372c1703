/*
 * Holds the title and date labels of one circular row, plus the layoutcircular container.
 * CircularAdapter attaches the download click to that container. All three views are looked up by
 * id once, at construction.
 */
package in.melrabex.IndoSirsa.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.melrabex.IndoSirsa.R;

class CircularViewHolder extends RecyclerView.ViewHolder {
    protected TextView lbltitle;
    protected TextView lbldate;
    protected LinearLayout layoutcircular;
    public CircularViewHolder(View v) {
        super(v);
        lbltitle = v.findViewById(R.id.lblTitle);
        lbldate=v.findViewById(R.id.lbldate);
        layoutcircular = v.findViewById(R.id.layoutCircular);
    }
}

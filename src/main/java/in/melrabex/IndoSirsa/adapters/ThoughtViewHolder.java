/*
 * Caches the title, date and tappable container of thought_row for ThoughtAdapter's binding.
 */
package in.melrabex.IndoSirsa.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.melrabex.IndoSirsa.R;

class ThoughtViewHolder extends RecyclerView.ViewHolder {

    protected TextView lblTitle;
    protected TextView lblDate;
    protected LinearLayout layoutThoughts;

    public ThoughtViewHolder(View itemView) {
        super(itemView);
        // These ids are lower-case (lbltitle, lbldate, layoutthoughts) and must match thought_row
        // exactly.
        lblTitle = itemView.findViewById(R.id.lbltitle);
        lblDate = itemView.findViewById(R.id.lbldate);
        layoutThoughts = itemView.findViewById(R.id.layoutthoughts);
    }
}

/*
 * Caches the title, date and tappable container views of a row, looked up by the same ids as
 * NoticeViewHolder.
 */
package in.melrabex.IndoSirsa.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.melrabex.IndoSirsa.R;

class SportsViewHolder extends RecyclerView.ViewHolder {
    protected TextView lblTitle;
    protected TextView lblDate;
    protected LinearLayout layoutNotice;

    /**
     * A missing id leaves its field null, and setText on it then throws.
     */
    public SportsViewHolder(View itemView) {
        super(itemView);
        lblTitle = itemView.findViewById(R.id.lblTitle);
        lblDate = itemView.findViewById(R.id.lblDate);
        layoutNotice = itemView.findViewById(R.id.layoutNotice);
    }
}

/*
 * Caches the title, date and tappable container views of notice_row; NoticeAdapter and
 * SportsAdapter both bind through it.
 */
package in.melrabex.IndoSirsa.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.melrabex.IndoSirsa.R;

class NoticeViewHolder extends RecyclerView.ViewHolder {
    protected TextView lblTitle;
    protected TextView lblDate;
    protected LinearLayout layoutNotice;

    /**
     * Lookups run once per inflated row; binding then only sets text and listeners on these
     * references.
     */
    public NoticeViewHolder(View itemView) {
        super(itemView);
        lblTitle = itemView.findViewById(R.id.lblTitle);
        lblDate = itemView.findViewById(R.id.lblDate);
        // layoutNotice must be a LinearLayout in notice_row.
        layoutNotice = itemView.findViewById(R.id.layoutNotice);
    }
}

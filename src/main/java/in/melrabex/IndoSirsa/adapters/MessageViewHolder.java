/*
 * Caches the text views and tappable row container of message_row so MessageAdapter can bind rows
 * without searching the view tree each time.
 */
package in.melrabex.IndoSirsa.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.melrabex.IndoSirsa.R;

class MessageViewHolder extends RecyclerView.ViewHolder {
    protected TextView lblTitle;
    protected TextView lblDate;
    protected TextView lblMessage;
    protected LinearLayout layoutMessageRow;

    /**
     * Each lookup runs once per inflated row; a missing id leaves its field null and later setText
     * calls throw.
     */
    public MessageViewHolder(View itemView) {
        super(itemView);
        lblTitle = itemView.findViewById(R.id.lblTitle);
        lblDate = itemView.findViewById(R.id.lblDate);
        lblMessage = itemView.findViewById(R.id.lblMessage);
        // layoutMessageRow must be a LinearLayout in message_row.
        layoutMessageRow = itemView.findViewById(R.id.layoutMessageRow);
    }
}

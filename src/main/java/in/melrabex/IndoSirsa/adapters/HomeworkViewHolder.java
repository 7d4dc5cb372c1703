/*
 * Holds the views of one homework row: the title, date and description labels, the rounded sender
 * picture and the clickable layoutHomeworkRow container. HomeworkAdapter uses the picture view's
 * tag to match Volley replies to the row's current item, and it attaches the dialog click to the
 * container.
 */
package in.melrabex.IndoSirsa.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

import in.melrabex.IndoSirsa.R;

class HomeworkViewHolder extends RecyclerView.ViewHolder {
    protected TextView lblTitle;
    protected TextView lblDate;
    protected TextView lbldes;
    protected RoundedImageView imgMessageSender;
    protected LinearLayout layoutHomeworkRow;
    public HomeworkViewHolder(View v) {
        super(v);
        lblTitle = v.findViewById(R.id.lblTitle);
        lblDate=v.findViewById(R.id.lblDate);
        lbldes=v.findViewById(R.id.lbldes);
        imgMessageSender = v.findViewById(R.id.imgMessageSender);
        layoutHomeworkRow = v.findViewById(R.id.layoutHomeworkRow);
    }
}

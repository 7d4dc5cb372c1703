/*
 * Caches the class label, download label and tappable container of syllabus_row for
 * SyllabusAdapter's binding.
 */
package in.melrabex.IndoSirsa.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.melrabex.IndoSirsa.R;

class SyllabusViewHolder extends RecyclerView.ViewHolder {
    protected TextView lbldownload;
   protected TextView lblclass;
    protected LinearLayout layoutSyllabus;

    /**
     * The ids lbldownload, lblClass and layoutSyllabus must exist in syllabus_row, or the fields
     * stay null.
     */
    public SyllabusViewHolder(View itemView) {
        super(itemView);
        lbldownload = itemView.findViewById(R.id.lbldownload);
        lblclass = itemView.findViewById(R.id.lblClass);
        layoutSyllabus = itemView.findViewById(R.id.layoutSyllabus);
    }
}

/*
 * Shows a list of AcademicCalender entries in a RecyclerView, one row per entry with its title and
 * date. The constructor keeps the caller's list by reference. onBindViewHolder and getItemCount
 * read that list by index. onCreateViewHolder inflates academ_calender_row and wraps it in an
 * AcademicCalenderViewHolder.
 */
package in.melrabex.IndoSirsa.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import in.melrabex.IndoSirsa.R;
import in.melrabex.IndoSirsa.model.AcademicCalender;

import java.util.List;

public class AcademicCalenderAdapter extends RecyclerView.Adapter<AcademicCalenderViewHolder> {
    private List<AcademicCalender> Acalenders;
    private Context mContext;

    public AcademicCalenderAdapter(Context context, List<AcademicCalender> AcaCalenders) {
        this.Acalenders = AcaCalenders;
        this.mContext = context;
    }

    @Override
    public int getItemViewType(int position) {
        // Alternates view type by row parity: rows 0, 2 and 4 get type 0, and row 3 gets type 1.
        // RecyclerView keeps a separate pool of recycled views for each type.
        return position % 2;
    }

    /**
     * The int named position is really the view type (0 or 1) from getItemViewType, not an adapter
     * position. Both types inflate the same layout.
     */
    @Override
    public AcademicCalenderViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        LayoutInflater mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing attachToRoot false applies the parent's layout params but leaves attaching the
        // row to RecyclerView.
        View itemView = mInflater.inflate(R.layout.academ_calender_row,  viewGroup, false);
        AcademicCalenderViewHolder viewHolder = new AcademicCalenderViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(AcademicCalenderViewHolder holder, int position) {
        final AcademicCalender Acalender = Acalenders.get(position);

        holder.lblTitle.setText(Acalender.getTitle());
        holder.lblDate.setText(Acalender.getDate());
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the shared list, so the caller has to notify the adapter
        // after it changes that list.
        return Acalenders.size();
    }
}

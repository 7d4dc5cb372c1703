/*
 * Lists Attendance records in a RecyclerView, putting each record's status into the row's title
 * label and its date into the date label. The list is held by reference from the constructor and
 * read by index when binding and counting. Rows come from attendance_row through
 * AttendanceViewHolder.
 */
package in.melrabex.IndoSirsa.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import in.melrabex.IndoSirsa.R;
import in.melrabex.IndoSirsa.model.Attendance;

import java.util.List;

public class AttendanceAdapter extends RecyclerView.Adapter<AttendanceViewHolder> {
    private List<Attendance> attendances;
    private Context mContext;

    public AttendanceAdapter(Context context, List<Attendance> attendanceList) {
        this.attendances = attendanceList;
        this.mContext = context;
    }

    @Override
    public int getItemViewType(int position) {
        // Uses row parity as the view type: even positions give 0 and odd positions give 1.
        return position % 2;
    }

    /**
     * The view type (0 or 1) arrives in the parameter named position and is not read, so every row
     * uses attendance_row.
     */
    @Override
    public AttendanceViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        LayoutInflater mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = mInflater.inflate(R.layout.attendance_row,  viewGroup, false);
        AttendanceViewHolder viewHolder = new AttendanceViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(AttendanceViewHolder holder, int position) {
        final Attendance attendance = attendances.get(position);

        // The status text goes into the view named lblTitle, because the row has only these two
        // labels.
        holder.lblTitle.setText(attendance.getStatus());
        holder.lblDate.setText(attendance.getDate());
    }

    @Override
    public int getItemCount() {
        return attendances.size();
    }
}

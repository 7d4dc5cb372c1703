/*
 * Lists timetable entries as rows of timetable_row through TimeTableViewHolder. Unlike the other
 * adapters it overrides no view type and attaches no tap handling; binding only copies text from
 * each TimeTable.
 */
package in.melrabex.IndoSirsa.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import in.melrabex.IndoSirsa.R;
import in.melrabex.IndoSirsa.model.TimeTable;

import java.util.List;

public class TimetableAdapter extends RecyclerView.Adapter<TimeTableViewHolder> {

    private List<TimeTable> timetables;
    private Context mContext;

    public TimetableAdapter(Context context, List<TimeTable> timetables) {
        this.timetables = timetables;
        mContext = context;
    }

    @Override
    public TimeTableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType is not overridden, so every row has one view type and shares a single
        // recycle pool.
        View view = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.timetable_row, parent, false);
        TimeTableViewHolder viewHolder = new TimeTableViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(TimeTableViewHolder holder, int position) {
        TimeTable timetable = timetables.get(position);
        holder.lblTitle.setText(timetable.getDay());
        holder.lblday.setText(timetable.getDay());
    }

    @Override
    public int getItemCount() {
        // Reads the held list directly, so an empty list shows no rows.
        return timetables.size();
    }
}

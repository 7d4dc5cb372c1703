/*
 * Shows Diet entries in a RecyclerView backed by the caller's list, one row per entry with the
 * diet text and its day. This adapter does not override getItemViewType, so every row has view
 * type 0 and all rows share one recycle pool.
 */
package in.melrabex.IndoSirsa.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import in.melrabex.IndoSirsa.R;
import in.melrabex.IndoSirsa.model.Diet;

import java.util.List;

public class DietAdapter extends RecyclerView.Adapter<DietViewHolder> {
    private List<Diet> diets;
    private Context mContext;

    public DietAdapter(Context context, List<Diet> diets) {
        this.diets = diets;
        this.mContext = context;
    }

    /**
     * With no view-type override, the second argument is always 0.
     */
    @Override
    public DietViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        LayoutInflater mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = mInflater.inflate(R.layout.diet_row,  viewGroup, false);
        DietViewHolder viewHolder = new DietViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(DietViewHolder holder, int position) {
        final Diet diet = diets.get(position);

        // The diet text goes into lblTitle, and the day goes into lblday.
        holder.lblTitle.setText(diet.getDiet());
        holder.lblday.setText(diet.getDay());
    }

    @Override
    public int getItemCount() {
        return diets.size();
    }
}

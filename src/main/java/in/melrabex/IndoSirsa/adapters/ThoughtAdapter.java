/*
 * Lists thoughts as rows with title and date, and shows the title and description in a dialog when
 * a row is tapped. Rows come from thought_row through ThoughtViewHolder; each bind captures its
 * Thought, and the listener inflates layout_thoughts_dialog through the ThoughtActivity the
 * adapter was built with.
 */
package in.melrabex.IndoSirsa.adapters;

import android.app.Dialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import in.melrabex.IndoSirsa.R;
import in.melrabex.IndoSirsa.activities.ThoughtActivity;
import in.melrabex.IndoSirsa.model.Thought;

import java.util.List;

public class ThoughtAdapter extends RecyclerView.Adapter<ThoughtViewHolder> {

    /**
     * Held by reference; getItemCount and each bind read it directly.
     */
    private List<Thought> thoughts;
    private Context mContext;
    /**
     * Progress Dialog Type 0;
     */
    public static final int progress_bar_type = 0;

    /**
     * Progress Dialog progress;
     */
    private ProgressDialog pDialog;

    /**
     * For Download Task;
     */
    private long enqueue;
    private DownloadManager dm;

    public ThoughtAdapter(Context context, List<Thought> thoughts) {
        this.thoughts = thoughts;
        mContext = context;
    }

    @Override
    public int getItemViewType(int position) {
        // Row parity, e.g. position 9 gives 1; both values inflate thought_row.
        return position % 2;
    }

    @Override
    public ThoughtViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.thought_row, parent, false);
        ThoughtViewHolder viewHolder = new ThoughtViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ThoughtViewHolder holder, final int position) {
        final Thought thought = thoughts.get(position);
        holder.lblTitle.setText(thought.getTitle());
        // Null or the text "null" in any case shows the placeholder "Dated-".
        if (thought.getDateTime() != null && !thought.getDateTime().equalsIgnoreCase("null")) {
            holder.lblDate.setText(thought.getDateTime());
        } else {
            holder.lblDate.setText("Dated-");
        }
        holder.layoutThoughts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(mContext);
                // Requires the constructor's Context to be a ThoughtActivity; the null root drops
                // XML width, which setLayout restores below.
                View view = ((ThoughtActivity) mContext).getLayoutInflater().inflate(R.layout.layout_thoughts_dialog, null);

                // Must precede setContentView for the window to accept it.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(view);
                dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

                TextView lblTitle = view.findViewById(R.id.lblTitle);
                lblTitle.setText(thought.getTitle());
                TextView lblMessage = view.findViewById(R.id.lblMessage);
                // The dialog shows the full description, which the row itself never displays.
                lblMessage.setText(thought.getDescription());

                Button cmdOK = view.findViewById(R.id.cmdOk);
                cmdOK.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return thoughts.size();
    }

}

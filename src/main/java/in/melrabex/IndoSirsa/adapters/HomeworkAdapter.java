/*
 * Lists HomeWork items with a title, a "Sent on" date, a description and the sender's picture, and
 * opens a detail dialog on tap. onBindViewHolder picks a picture URL and queues a Volley
 * ImageRequest on the shared VolleySingleton queue. It uses the ImageView's tag to drop replies
 * that arrive after the row was rebound. The tap handler casts the Context to Home_Work_Activity,
 * so the adapter has to be created with that activity.
 */
package in.melrabex.IndoSirsa.adapters;

import android.app.ActionBar;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.toolbox.ImageRequest;

import in.melrabex.IndoSirsa.R;
import in.melrabex.IndoSirsa.VolleySingleton;
import in.melrabex.IndoSirsa.activities.Home_Work_Activity;
import in.melrabex.IndoSirsa.config.Config;
import in.melrabex.IndoSirsa.model.HomeWork;
import in.melrabex.IndoSirsa.utils.Log;

import java.util.List;

public class HomeworkAdapter extends RecyclerView.Adapter<HomeworkViewHolder> {
    private List<HomeWork> homeworkes;
    private Context mContext;

    public HomeworkAdapter(Context context, List<HomeWork> homeworks) {
        this.homeworkes = homeworks;
        this.mContext = context;
    }

    @Override
    public int getItemViewType(int position) {
        return position % 2;
    }

    @Override
    public HomeworkViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        LayoutInflater mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Rows are inflated from activity_home__work_, which must contain every id that
        // HomeworkViewHolder looks up.
        View itemView = mInflater.inflate(R.layout.activity_home__work_,  viewGroup, false);
        HomeworkViewHolder viewHolder = new HomeworkViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final HomeworkViewHolder holder, final int position) {
        HomeWork homework = homeworkes.get(position);
        holder.lblTitle.setText(homework.getTitle());
        // A date string d is shown as "Sent on d".
        holder.lblDate.setText(String.format("Sent on %s", homework.getDate()));
        String Photo=homework.getphoto();
        final String url;

        // Only the literal text "null" selects the fallback logo.png. Any other value, such as
        // "t1.jpg", gives WEB_SERVER_BASE/Data/Staff/t1.jpg. Putting the constant first means the
        // comparison does not throw when Photo is Java null; that case takes the else branch.
        if("null".equals(Photo))
        {
            url = Config.WEB_SERVER_BASE+"/Data/"+"logo.png";
        }else {
            url = Config.WEB_SERVER_BASE+"/Data/"+"Staff/"+Photo;
        }
        Log.e("Staff Picture "+url);
        // A recycled row drops the picture of the homework it showed before, and takes only the
        // picture of the url it is now bound to.
        holder.imgMessageSender.setImageResource(R.drawable.placeholder);
        // The tag records the URL this row now expects, and the response listener compares against
        // it.
        holder.imgMessageSender.setTag(url);
        // Max width and height of 0 tell Volley not to downscale. With a null error listener, a
        // failed load leaves the placeholder showing.
        ImageRequest imageRequest = new ImageRequest(url, new Response.Listener<Bitmap>() {
            @Override
            public void onResponse(Bitmap response) {
                // When the row has been rebound, its tag holds a newer URL, so this bitmap belongs
                // to another item and is ignored.
                if (!url.equals(holder.imgMessageSender.getTag())) {
                    return;
                }
                // The sender picture is capped at 100 pixels in each direction before the bitmap
                // is set.
                holder.imgMessageSender.setMaxHeight(100);
                holder.imgMessageSender.setMaxWidth(100);
                holder.imgMessageSender.setImageBitmap(response);
            }
        }, 0, 0, null, null);
        // Volley delivers responses on the main thread, so the listener can touch the row's views
        // directly.
        VolleySingleton.getInstance().getRequestQueue().add(imageRequest);

        holder.lbldes.setText(homework.getDescription());
        // Unlike the picture, the dialog reads homeworkes at the captured position at tap time, so
        // it shows whatever item sits at that index when tapped.
        holder.layoutHomeworkRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(mContext);
                View view = ((Home_Work_Activity) mContext).getLayoutInflater().inflate(R.layout.layout_homework_dialog, null);
                // The title feature is removed before setContentView, which Android requires.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(view);

                dialog.getWindow().setLayout(ActionBar.LayoutParams.FILL_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
                ((TextView) view.findViewById(R.id.lblTitle)).setText(homeworkes.get(position).getTitle());
                ((TextView) view.findViewById(R.id.lblMessage)).setText(homeworkes.get(position).getDescription());
                ((TextView) view.findViewById(R.id.lblDate)).setText(homeworkes.get(position).getDate());

                Button cmdOk = view.findViewById(R.id.cmdOk);
                cmdOk.setOnClickListener(new View.OnClickListener() {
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
        return homeworkes.size();
    }
}

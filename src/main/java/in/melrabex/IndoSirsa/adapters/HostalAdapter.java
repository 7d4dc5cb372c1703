/*
 * Lists Notice items for HostalActivity. On tap it either shows the notice text in a dialog or
 * downloads the notice's attached file. Rows are built from notice_row with NoticeViewHolder.
 * onBindViewHolder sets the title and date, then attaches a listener that branches on the notice
 * type. The dialog branch casts the Context to HostalActivity, so the adapter has to be created
 * from that activity.
 */
package in.melrabex.IndoSirsa.adapters;

import android.app.ActionBar;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import in.melrabex.IndoSirsa.R;
import in.melrabex.IndoSirsa.activities.HostalActivity;
import in.melrabex.IndoSirsa.config.Config;
import in.melrabex.IndoSirsa.model.Notice;
import in.melrabex.IndoSirsa.utils.DownloadTask;
import in.melrabex.IndoSirsa.utils.Log;

import java.util.List;

public class HostalAdapter extends RecyclerView.Adapter<NoticeViewHolder> {
    public  static final int progress_bar_type = 0;
    private DownloadManager dm;
    private long enqueue;
    private List<Notice> notices;
    private ProgressDialog pDialog;
    private Context mContext;

    public HostalAdapter(Context context, List<Notice> notices) {
        this.notices = notices;
        this.mContext = context;
    }

    @Override
    public int getItemViewType(int position) {
        return position % 2;
    }

    @Override
    public NoticeViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        LayoutInflater mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = mInflater.inflate(R.layout.notice_row,  viewGroup, false);
        NoticeViewHolder viewHolder = new NoticeViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final NoticeViewHolder holder, int position) {
        final Notice notice = notices.get(position);
        holder.lblTitle.setText(notice.getTitle());
        // A Java null date or the text "null" in any case shows "Dated-". The null check runs
        // first so that equalsIgnoreCase is never called on null.
        if (notice.getDate() != null && !notice.getDate().equalsIgnoreCase("null")) {
            holder.lblDate.setText(notice.getDate());
        } else {
            holder.lblDate.setText("Dated-");
        }
        holder.layoutNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a type equal to "File" in any case, such as "file", takes the download
                // branch; every other type opens the dialog.
                if(!notice.getType().equalsIgnoreCase("File")) {
                    final Dialog dialog = new Dialog(mContext);
                    View view = ((HostalActivity) mContext).getLayoutInflater().inflate(R.layout.layout_notice_dialog, null);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(view);

                    // The dialog spans the full width, and its height wraps the title and detail
                    // text.
                    dialog.getWindow().setLayout(ActionBar.LayoutParams.FILL_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
                    ((TextView) view.findViewById(R.id.lblTitle)).setText(notice.getTitle());
                    ((TextView) view.findViewById(R.id.lblMessage)).setText(notice.getDetail());
                    Button cmdOk = view.findViewById(R.id.cmdOk);
                    cmdOk.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }else{
                    Log.e(""+notice.getFile());
                    // A new DownloadTask is made for every tap, built with the adapter's Context.
                    DownloadTask downloadTask=new DownloadTask(mContext);
                    // For example, file "h1.pdf" gives WEB_SERVER_BASE + "/Data/Hostal/h1.pdf",
                    // and the bare name is passed as the second argument.
                    downloadTask.execute(Config.WEB_SERVER_BASE+"/Data/Hostal/"+notice.getFile(),notice.getFile());
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return notices.size();
    }
}

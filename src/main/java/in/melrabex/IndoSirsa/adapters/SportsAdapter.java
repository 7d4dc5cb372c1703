/*
 * Lists sport entries as rows with title and date, using the Notice model, notice_row and
 * NoticeViewHolder. Tapping a row shows the entry's detail in a dialog unless its type is "File",
 * in which case DownloadTask fetches it from the server's Sport folder. Binding captures the
 * Notice per row, and the Context must be a SportActivity for the dialog path.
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
import in.melrabex.IndoSirsa.activities.SportActivity;
import in.melrabex.IndoSirsa.config.Config;
import in.melrabex.IndoSirsa.model.Notice;
import in.melrabex.IndoSirsa.utils.DownloadTask;
import in.melrabex.IndoSirsa.utils.Log;

import java.util.List;

/**
 * Shares NoticeViewHolder and notice_row with NoticeAdapter, so both lists depend on the same row
 * ids.
 */
public class SportsAdapter extends RecyclerView.Adapter<NoticeViewHolder> {

    private List<Notice> notices;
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

    public SportsAdapter(Context context, List<Notice> notices) {
        this.notices = notices;
        mContext = context;
    }

    @Override
    public int getItemViewType(int position) {
        // Row parity, e.g. position 6 gives 0; both values inflate notice_row.
        return position % 2;
    }

    @Override
    public NoticeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself.
        View view = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.notice_row, parent, false);
        NoticeViewHolder viewHolder = new NoticeViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final NoticeViewHolder holder, final int position) {
        final Notice notice = notices.get(position);
        holder.lblTitle.setText(notice.getTitle());


        // A null date or the text "null" in any case shows "Dated-" instead.
        if (notice.getDate() != null && !notice.getDate().equalsIgnoreCase("null")) {
            holder.lblDate.setText(notice.getDate());
        } else {
            holder.lblDate.setText("Dated-");
        }
        holder.layoutNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getType() must not be null; "File" in any case selects the download path.
                if (!notice.getType().equalsIgnoreCase("File")) {
                    final Dialog dialog = new Dialog(mContext);
                    // The cast requires the Context passed to the constructor to be a
                    // SportActivity.
                    View view = ((SportActivity) mContext).getLayoutInflater().inflate(R.layout.layout_notice_dialog, null);

                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(view);
                    dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

                    TextView lblTitle = view.findViewById(R.id.lblTitle);
                    lblTitle.setText(notice.getTitle());
                    TextView lblMessage = view.findViewById(R.id.lblMessage);
                    lblMessage.setText(notice.getDetail());

                    Button cmdOK = view.findViewById(R.id.cmdOk);
                    cmdOK.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                } else {
                    Log.e(notice.getFile() + "");
                    final DownloadTask downloadTask = new DownloadTask(mContext);
                    // For file name b.pdf the URL becomes WEB_SERVER_BASE + "/Data/Sport/b.pdf";
                    // only the folder differs from NoticeAdapter.
                    downloadTask.execute(Config.WEB_SERVER_BASE + "/Data/Sport/" + notice.getFile(), notice.getFile());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return notices.size();
    }

}

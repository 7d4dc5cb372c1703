/*
 * Lists notices as rows with title and date, and on tap either shows the notice text in a dialog
 * or starts a file download, chosen by the notice's type. Rows use notice_row through
 * NoticeViewHolder, and onBindViewHolder attaches a listener that captures the bound Notice. File
 * notices are fetched with DownloadTask from a URL built from the server base, a fixed Notice
 * folder and the notice's file name.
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
import in.melrabex.IndoSirsa.activities.NoticeActivity;
import in.melrabex.IndoSirsa.config.Config;
import in.melrabex.IndoSirsa.model.Notice;
import in.melrabex.IndoSirsa.utils.DownloadTask;

import java.util.List;

public class NoticeAdapter extends RecyclerView.Adapter<NoticeViewHolder> {

    /**
     * Held by reference; every bind and getItemCount read it directly.
     */
    private List<Notice> notices;
    /**
     * Must be a NoticeActivity for text notices, because the tap handler casts it to reach its
     * layout inflater.
     */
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

    public NoticeAdapter(Context context, List<Notice> notices) {
        this.notices = notices;
        mContext = context;
    }

    @Override
    public int getItemViewType(int position) {
        // Parity of the position, e.g. 3 gives 1; both values inflate the same notice_row.
        return position % 2;
    }

    @Override
    public NoticeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false since RecyclerView attaches the row; parent supplies layout
        // params.
        View view = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.notice_row, parent, false);
        NoticeViewHolder viewHolder = new NoticeViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final NoticeViewHolder holder, final int position) {
        final Notice notice = notices.get(position);
        holder.lblTitle.setText(notice.getTitle());

        // Both a real null and the literal text "null" in any case, e.g. "NULL", show the
        // placeholder "Dated-".
        if (notice.getDate() != null && !notice.getDate().equalsIgnoreCase("null")) {
            holder.lblDate.setText(notice.getDate());
        } else {
            holder.lblDate.setText("Dated-");
        }
        holder.layoutNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getType() must not be null here. Any type other than "File" (compared ignoring
                // case, so "file" also downloads) shows the detail dialog.
                if (!notice.getType().equalsIgnoreCase("File")) {
                    final Dialog dialog = new Dialog(mContext);
                    // Inflated with a null root, so the dialog's width comes from the setLayout
                    // call below, not from XML.
                    View view = ((NoticeActivity) mContext).getLayoutInflater().inflate(R.layout.layout_notice_dialog, null);

                    // Must come before setContentView for the dialog window to accept it.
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
                    final DownloadTask downloadTask = new DownloadTask(mContext);
                    // For file name a.pdf the URL is WEB_SERVER_BASE + "/Data/Notice/a.pdf"; the
                    // same name is passed as the second argument.
                    downloadTask.execute(Config.WEB_SERVER_BASE + "/Data/Notice/" + notice.getFile(), notice.getFile());

                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return notices.size();
    }
}

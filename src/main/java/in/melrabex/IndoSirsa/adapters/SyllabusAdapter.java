/*
 * Lists syllabus entries as rows showing class and syllabus file name, and downloads the file on
 * tap. Rows come from syllabus_row through SyllabusViewHolder; each bind captures its Syllabus so
 * the listener starts DownloadTask with a URL built from the server base, the Syllabus folder and
 * that file name.
 */
package in.melrabex.IndoSirsa.adapters;

import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import in.melrabex.IndoSirsa.R;
import in.melrabex.IndoSirsa.config.Config;
import in.melrabex.IndoSirsa.model.Syllabus;
import in.melrabex.IndoSirsa.utils.DownloadTask;

import java.util.List;

public class SyllabusAdapter extends RecyclerView.Adapter<SyllabusViewHolder> {

    private List<Syllabus> syllabuses;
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

    public SyllabusAdapter(Context context, List<Syllabus> Syllabuses) {
        this.syllabuses = Syllabuses;
        mContext = context;
    }

    @Override
    public int getItemViewType(int position) {
        // Parity of the position, e.g. 2 gives 0; both types use syllabus_row.
        return position % 2;
    }

    @Override
    public SyllabusViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.syllabus_row, parent, false);
        SyllabusViewHolder viewHolder = new SyllabusViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(SyllabusViewHolder holder, final int position) {
        final Syllabus syllabus = syllabuses.get(position);
        // The file name is both the visible download label and the last URL segment below.
        holder.lblclass.setText(syllabus.getmClass());
        holder.lbldownload.setText(syllabus.getmSyllabus());
        holder.layoutSyllabus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final DownloadTask downloadTask = new DownloadTask(mContext);
                // For file name c.pdf the URL is WEB_SERVER_BASE + "/Data/Syllabus/c.pdf", with
                // c.pdf also passed as the second argument.
                downloadTask.execute(Config.WEB_SERVER_BASE + "/Data/Syllabus/" + syllabus.getmSyllabus(), syllabus.getmSyllabus());
            }
        });

    }

    @Override
    public int getItemCount() {
        return syllabuses.size();
    }
}

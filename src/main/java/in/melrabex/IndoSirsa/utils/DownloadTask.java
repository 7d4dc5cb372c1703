package in.melrabex.IndoSirsa.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Downloads a file from the school server into the app's downloads folder, under the given file
 * name: execute(url, fileName). A progress dialog shows while it runs; a toast then names the
 * saved path, or the failure.
 */
public class DownloadTask extends AsyncTask<String, Void, String> {

    /**
     * Held for the task's whole run: the dialog is built on it and the toast is shown with it.
     */
    private Context context;
    private ProgressDialog progressDialog;

    public DownloadTask(Context context) {
        this.context = context;
    }

    @Override
    protected void onPreExecute() {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Downloading...");
        progressDialog.show();
    }

    @Override
    protected String doInBackground(String... params) {
        // params[1] is the file name inside the app's external downloads folder. An existing file
        // of that name is overwritten.
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), params[1]);
        // Both streams are closed before the result is returned, so the file is complete by the
        // time the toast names it.
        try (InputStream input = new URL(params[0]).openStream();
             OutputStream output = new FileOutputStream(file)) {
            // Only count bytes are written, because the last read is usually short. A 10000-byte
            // file goes out as 4096, 4096 and 1808.
            byte[] buffer = new byte[4096];
            int count;
            while ((count = input.read(buffer)) != -1) {
                output.write(buffer, 0, count);
            }
            return "Saved to " + file.getAbsolutePath();
        } catch (Exception e) {
            Log.e("Download failed " + e);
            // Removes whatever was written before the failure, so the name exists only after a
            // full copy.
            file.delete();
            return "Download failed: " + e.getMessage();
        }
    }

    @Override
    protected void onPostExecute(String result) {
        // Runs on the main thread. The dialog is closed on success and failure alike, before the
        // toast.
        progressDialog.dismiss();
        Toast.makeText(context, result, Toast.LENGTH_LONG).show();
    }
}

/*
 * Asks the server for this month's attendance rows and lists them through AttendanceAdapter.
 */
package in.melrabex.IndoSirsa.activities;

import android.support.v7.widget.RecyclerView;

import in.melrabex.IndoSirsa.adapters.AttendanceAdapter;
import in.melrabex.IndoSirsa.config.Config;
import in.melrabex.IndoSirsa.model.Attendance;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The student's attendance for the current month.
 */
public class AttendanceActivity extends ServerListActivity {

    @Override
    protected String getUrl() {
        Calendar calendar = Calendar.getInstance();
        // The month is shifted from the 0-based Calendar.MONTH, so June (5) is sent as 6, followed
        // by the four-digit year.
        return String.format(Config.getServerURL() + Config.URL_ATTENDANCE, token,
                calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.YEAR));
    }

    @Override
    protected RecyclerView.Adapter getAdapter(JSONObject response) throws JSONException {
        // Without an attendance array this throws, and fetchList's catch leaves the list empty.
        return new AttendanceAdapter(this, Attendance.ParseJSONArray(response.getJSONArray("attendance")));
    }
}

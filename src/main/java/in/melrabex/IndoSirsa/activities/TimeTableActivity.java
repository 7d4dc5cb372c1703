/*
 * Lists the timetable rows the server returns for the stored token, through TimetableAdapter.
 */
package in.melrabex.IndoSirsa.activities;

import android.support.v7.widget.RecyclerView;

import in.melrabex.IndoSirsa.adapters.TimetableAdapter;
import in.melrabex.IndoSirsa.config.Config;
import in.melrabex.IndoSirsa.model.TimeTable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The class's timetable.
 */
public class TimeTableActivity extends ServerListActivity {

    @Override
    protected String getUrl() {
        // Unlike attendance, no month or year is sent; the token is the pattern's only argument.
        return String.format(Config.getServerURL() + Config.URL_TIMETABLES, token);
    }

    @Override
    protected RecyclerView.Adapter getAdapter(JSONObject response) throws JSONException {
        // The rows come from the timetable array; if it is missing, no rows are shown.
        return new TimetableAdapter(this, TimeTable.ParseJSONArray(response.getJSONArray("timetable")));
    }
}

/*
 * Asks the server for this month's academic calendar entries and lists them through
 * AcademicCalenderAdapter.
 */
package in.melrabex.IndoSirsa.activities;

import android.support.v7.widget.RecyclerView;

import in.melrabex.IndoSirsa.adapters.AcademicCalenderAdapter;
import in.melrabex.IndoSirsa.config.Config;
import in.melrabex.IndoSirsa.model.AcademicCalender;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The academic calendar of the current month.
 */
public class AcademicCalenderActivity extends ServerListActivity {

    @Override
    protected String getUrl() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so March gives 2 and the +1 sends 3. The token, month and
        // year fill the URL pattern in that order.
        return String.format(Config.getServerURL() + Config.URL_ACADEMICCALENDER, token,
                calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.YEAR));
    }

    @Override
    protected RecyclerView.Adapter getAdapter(JSONObject response) throws JSONException {
        // An answer without the academiccalender array throws here, and fetchList's catch leaves
        // the list without rows.
        return new AcademicCalenderAdapter(this, AcademicCalender.ParseJSONArray(response.getJSONArray("academiccalender")));
    }
}

/*
 * Holds one notice row (title, date, type, detail and file name) and turns a JSON array into such
 * rows. NoticeActivity, HostalActivity and SportActivity all build their lists with it, each from
 * its own array key.
 */
package in.melrabex.IndoSirsa.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class Notice {
    private String mTitle;
    private String mDate;
    private String mType;
    private String mDetail;
    private String mFile;

    public String getTitle() {
        return mTitle;
    }

    public String getDate() {
        return mDate;
    }

    public String getType() {
        return mType;
    }

    public String getDetail() {
        return mDetail;
    }

    public String getFile() {
        return mFile;
    }

    /**
     * Only the keys present are copied, as text; any field whose key is absent stays null. Type is
     * stored as sent, with no check of its value here.
     */
    public Notice parseJSON(JSONObject jsonObject) {
        try {
            if (jsonObject.has("Title")) {
                mTitle = jsonObject.getString("Title");
            }
            if (jsonObject.has("Date")) {
                mDate = jsonObject.getString("Date");
            }
            if (jsonObject.has("Type")) {
                mType = jsonObject.getString("Type");
            }
            if (jsonObject.has("Detail")) {
                mDetail = jsonObject.getString("Detail");
            }
            if (jsonObject.has("File")) {
                mFile = jsonObject.getString("File");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return this;
    }

    public static ArrayList<Notice> ParseJSONArray(JSONArray jsonArray) {
        ArrayList<Notice> notices = new ArrayList<Notice>();

        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                // An element that getJSONObject cannot read as an object is skipped. For example,
                // an array of three with one string inside yields two notices in their original
                // order.
                notices.add(new Notice().parseJSON(jsonArray.getJSONObject(i)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return notices;
    }
}

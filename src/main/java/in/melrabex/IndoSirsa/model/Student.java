/*
 * Reads the student's name, class, section and photo file name from JSON. RestoreUser rebuilds the
 * student from the text that LoginActivity stored, so the profile screen needs no server call.
 */
package in.melrabex.IndoSirsa.model;

import android.content.Context;

import in.melrabex.IndoSirsa.config.Config;
import in.melrabex.IndoSirsa.utils.Utils;

import org.json.JSONObject;

/**
 * The logged-in student, as the server sent it at login and the app stored it under
 * Config.VAR_STUDENT.
 */
public class Student {
    private String mName;
    private String mClass;
    private String mSection;
    private String mPhoto;

    public String getName() {
        return mName;
    }

    public String getmClass() {
        return mClass;
    }

    public String getSection() {
        return mSection;
    }

    public String getPhoto() {
        return mPhoto;
    }

    /**
     * Each key is copied only if present, so a stored student without Section leaves that field
     * null while the others are filled.
     */
    public Student parseJSON(JSONObject jsonObject) {
        try {
            if (jsonObject.has("Name")) {
                mName = jsonObject.getString("Name");
            }
            if (jsonObject.has("Class")) {
                mClass = jsonObject.getString("Class");
            }
            if (jsonObject.has("Section")) {
                mSection = jsonObject.getString("Section");
            }
            if (jsonObject.has("Photo")) {
                mPhoto = jsonObject.getString("Photo");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return this;
    }

    /**
     * Reads the stored student back; with none stored, every field is null.
     */
    public static Student RestoreUser(Context context) {
        Student student = new Student();
        try {
            // The stored text is the student object that LoginActivity saved as a JSON string. If
            // it is absent or fails to parse, the exception is caught and the empty Student is
            // returned.
            student.parseJSON(new JSONObject(Utils.readStrPreference(context, Config.VAR_STUDENT)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return student;
    }
}

package in.melrabex.IndoSirsa.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import in.melrabex.IndoSirsa.config.Config;

/**
 * Reads and writes the values the app keeps between starts, in its default shared preferences.
 */
public class Utils {

    /**
     * Every call fetches the same default preferences, so all keys share one store.
     */
    private static SharedPreferences preferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Returns "" for a value never written.
     */
    public static String readStrPreference(Context context, String key) {
        return preferences(context).getString(key, "");
    }

    public static void writePreference(Context context, String key, String value) {
        // apply() writes to disk in the background and returns at once. A read right after, in
        // this process, already sees the new value.
        preferences(context).edit().putString(key, value).apply();
    }

    public static void setLogged(Context context, boolean logged) {
        preferences(context).edit().putBoolean(Config.VAR_IS_LOGGED, logged).apply();
    }

    public static boolean isLogged(Context context) {
        // false until setLogged(true) has been written.
        return preferences(context).getBoolean(Config.VAR_IS_LOGGED, false);
    }
}

package in.melrabex.IndoSirsa.utils;

/**
 * The app's log: one error-level line under the app's tag.
 */
public class Log {

    private static final String TAG = "IndoSirsa";

    /**
     * Every message goes out at error level, whatever it reports.
     */
    public static void e(String message) {
        android.util.Log.e(TAG, message);
    }
}

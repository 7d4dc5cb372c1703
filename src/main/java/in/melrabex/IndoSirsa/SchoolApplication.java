package in.melrabex.IndoSirsa;

import android.app.Application;
import android.content.Context;

/**
 * The application class named in the manifest; keeps the application context for code that has
 * no activity at hand, such as VolleySingleton.
 */
public class SchoolApplication extends Application {

    private static Context sContext;

    @Override
    public void onCreate() {
        super.onCreate();
        // This is set once, in the application's onCreate. getAppContext returns null before that
        // has run.
        sContext = getApplicationContext();
    }

    public static Context getAppContext() {
        return sContext;
    }
}

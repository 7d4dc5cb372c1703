/*
 * Lazily builds one Volley request queue from the application context and hands that same queue to
 * every caller.
 */
package in.melrabex.IndoSirsa;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public class VolleySingleton {


    private static VolleySingleton sInstance = null;
    private RequestQueue requestQueue;


    /**
     * Private, so instances come only from getInstance.
     */
    private VolleySingleton() {
        this.requestQueue = Volley.newRequestQueue(SchoolApplication.getAppContext());
    }

    public static VolleySingleton getInstance() {
        if (sInstance == null) {
            sInstance = new VolleySingleton();

        }

        return sInstance;
    }

    public RequestQueue getRequestQueue() {
        return this.requestQueue;
    }

}

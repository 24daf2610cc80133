package util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one preferences store, shared by the service and the screens.
 */
public class PreferencesProvider {

    private static PreferencesProvider instance;
    private final Context context;
    public final SharedPreferences prefs;

    private PreferencesProvider(Context context) {
        this.context = context;
        prefs = context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
    }

    /**
     * One instance for the application context it was made on.
     */
    public static synchronized PreferencesProvider getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new PreferencesProvider(app);
        }
        return instance;
    }
}

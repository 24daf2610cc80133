// Stand-in for the billing library's preference holder ("billing" prefs, set by App).
package billing;

import android.content.SharedPreferences;

public final class BillingPrefs {

    public static SharedPreferences prefs;
}

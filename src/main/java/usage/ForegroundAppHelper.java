package usage;

import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;

/**
 * Finds the app last moved to the foreground from the usage-stats events of the past day.
 */
public class ForegroundAppHelper {

    private static final long WINDOW_MS = 24 * 60 * 60 * 1000L;

    /**
     * Empty when no app came to the foreground in the window or usage access is missing.
     */
    public static String getForegroundPackage(Context context) {
        String packageName = "";
        UsageStatsManager usm = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        if (usm == null) return packageName;
        long now = System.currentTimeMillis();
        UsageEvents events = usm.queryEvents(now - WINDOW_MS, now);
        if (events == null) return packageName;
        UsageEvents.Event event = new UsageEvents.Event();
        while (events.hasNextEvent()) {
            events.getNextEvent(event);
            if (event.getEventType() == UsageEvents.Event.ACTIVITY_RESUMED && event.getPackageName() != null) {
                packageName = event.getPackageName();
            }
        }
        return packageName;
    }
}

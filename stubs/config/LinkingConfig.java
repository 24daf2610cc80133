// Stand-in for the remote config that drives the linking popup: serves values from its local linking_config.json.
package config;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.io.InputStream;
import java.util.Scanner;

public final class LinkingConfig {

    private static LinkingConfig instance;

    private JSONObject values = new JSONObject();

    public static synchronized LinkingConfig getInstance() {
        if (instance == null) instance = new LinkingConfig();
        return instance;
    }

    /** Loads the values; the task fails when the file is missing or not JSON. */
    public Task<Boolean> fetch() {
        try (InputStream in = LinkingConfig.class.getResourceAsStream("linking_config.json")) {
            values = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            return Tasks.forResult(true);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    public String getString(String key) {
        return values.optString(key);
    }
}

package template;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public final class DependencyParser {

    /**
     * Maps each template id in json to the ids of the templates in json it derives from (its
     * "type" chain). A template comes after those it depends on.
     */
    public static Map<String, Set<String>> parse(JSONObject json, Logger logger, HasLogger env) {
        Map<String, Set<String>> dependencies = new LinkedHashMap<>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            add(json, keys.next(), dependencies, new LinkedHashSet<>(), logger);
        }
        return dependencies;
    }

    private static Set<String> add(JSONObject json, String id, Map<String, Set<String>> dependencies, Set<String> path, Logger logger) {
        Set<String> found = dependencies.get(id);
        if (found != null) {
            return found;
        }
        found = new LinkedHashSet<>();
        JSONObject template = json.optJSONObject(id);
        String parent = template == null ? "" : template.optString("type");
        if (!path.add(id)) {
            logger.logError(new TemplateException("Cyclic template " + id));
        } else if (json.has(parent)) {
            found.add(parent);
            found.addAll(add(json, parent, dependencies, path, logger));
        }
        dependencies.put(id, found);
        return found;
    }
}

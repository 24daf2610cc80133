/*
 * Parses a JSON object of templates keyed by id and adds the results to the cache held by
 * templates. DependencyParser supplies, for each id, the ids it depends on. The cached templates
 * are copied in first so that new templates can resolve references against them. A
 * TemplateException for one template is logged and that template is skipped; any other exception
 * stops parsing, yet whatever was parsed so far still reaches the cache.
 */
package template;

import androidx.collection.ArrayMap;

import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import sg.u5_2;

public abstract class BaseTemplateParser<T extends Template<?>> implements HasLogger {
    public final Logger logger = androidx.constraintlayout.core.a_2.a;
    public final kg.b_2<T> templates;

    public BaseTemplateParser(kg.b_2<T> templates) {
        this.templates = templates;
    }

    @Override // template.HasLogger
    public final Logger getLogger() {
        return this.logger;
    }

    public final void parseTemplates(JSONObject json) {
        ArrayMap<String, Template<?>> templatesById = new ArrayMap<>();
        ArrayMap dependenciesById = new ArrayMap();
        try {
            Map<String, Set<String>> dependencyGraph = DependencyParser.parse(json, this.logger, this);
            kg.b_2<T> provider = this.templates;
            kg.a_2<T> cache = provider.c;
            templatesById.putAll(cache.c);
            kg.c_2 dependencies = new kg.c_2(templatesById);
            for (Map.Entry<String, Set<String>> entry : dependencyGraph.entrySet()) {
                String key = entry.getKey();
                Set<String> value = entry.getValue();
                try {
                    // Each template gets its own TemplateLogger tagged with its id and resolves
                    // references through kg.c_2, which is built over templatesById.
                    templatesById.put(key, u5_2.a_5.a(new TemplateResolver(dependencies, new TemplateLogger(this.logger, key)), true, json.getJSONObject(key)));
                    // Only ids with at least one dependency are recorded in dependenciesById.
                    if (!value.isEmpty()) {
                        dependenciesById.put(key, value);
                    }
                } catch (TemplateException e) {
                    this.logger.log(e);
                }
            }
        } catch (Exception e) {
            this.logger.logError(e);
        }
        kg.b_2<T> provider = this.templates;
        // Previously cached templates are written back as well, because templatesById started with
        // the cache's entries.
        for (Map.Entry entry : templatesById.entrySet()) {
            kg.a_2<T> cache = provider.c;
            String templateId = (String) entry.getKey();
            Template template = (Template) entry.getValue();
            Intrinsics.checkNotNullParameter(templateId, "templateId");
            Intrinsics.checkNotNullParameter(template, "jsonTemplate");
            cache.c.put(templateId, template);
        }
    }
}

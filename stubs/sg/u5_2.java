// Stands in for a shrunk Div template type; a_5.a builds one from its JSON.
package sg;

import org.json.JSONObject;

import template.Template;
import template.TemplateException;
import template.TemplateResolver;

public final class u5_2 implements Template<Object> {
    public final String type;

    public u5_2(String type) {
        this.type = type;
    }

    public static final class a_5 {
        public static u5_2 a(TemplateResolver env, boolean topLevel, JSONObject json) {
            String type = json.optString("type");
            if (type.isEmpty()) {
                throw new TemplateException("type is missing");
            }
            return new u5_2(type);
        }
    }
}

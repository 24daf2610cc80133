// Stands in for a shrunk template provider over a map of templates.
package kg;

import java.util.Map;

import template.Template;

public final class c_2 {
    public final Map<String, Template<?>> templates;

    public c_2(Map<String, Template<?>> templates) {
        this.templates = templates;
    }
}

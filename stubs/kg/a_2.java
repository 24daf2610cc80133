// Stands in for a shrunk template cache: templates by id.
package kg;

import java.util.LinkedHashMap;
import java.util.Map;

import template.Template;

public class a_2<T> {
    public final Map<String, Template<?>> c = new LinkedHashMap<>();
}

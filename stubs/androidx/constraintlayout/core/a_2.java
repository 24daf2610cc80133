// Stands in for a shrunk library internal: the default template-parsing error logger.
package androidx.constraintlayout.core;

import android.util.Log;

import template.Logger;

public final class a_2 {
    public static final Logger a = e -> Log.w("TemplateParser", "Template parsing failed", e);
}

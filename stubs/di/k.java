// Stands in for Kotlin's shrunk Intrinsics; hands on to kotlin.jvm.internal.Intrinsics.
package di;

import kotlin.jvm.internal.Intrinsics;

public final class k {
    public static void k(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void j(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}

/*
 * Holds the built-in value kinds, each pairing a fixed default with an instanceof check on the
 * boxed value. The checks are exact about boxing: an Integer fails DOUBLE and a Double fails
 * INTEGER, so callers must hand over the matching boxed type. BOOLEAN, INTEGER, STRING, DOUBLE,
 * URI and COLOR all reject null by throwing in checkNotNullParameter rather than returning false.
 */
package template;

import android.graphics.Color;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class ValueTypes {
    public static final ValueType<Boolean> BOOLEAN = new ValueType<Boolean>() {
        @Override // template.ValueType
        public final Boolean getDefault() {
            return Boolean.FALSE;
        }

        @Override // template.ValueType
        public final boolean isValid(Object obj) {
            Intrinsics.checkNotNullParameter(obj, "value");
            // A Boolean passes; the string "true" does not, since no conversion is done.
            return obj instanceof Boolean;
        }
    };
    public static final ValueType<Integer> INTEGER = new ValueType<Integer>() {
        @Override // template.ValueType
        public final Integer getDefault() {
            return 0;
        }

        @Override // template.ValueType
        public final boolean isValid(Object obj) {
            Intrinsics.checkNotNullParameter(obj, "value");
            // Long values fail: 5L boxes to Long, not Integer.
            return obj instanceof Integer;
        }
    };
    public static final ValueType<String> STRING = new ValueType<String>() {
        @Override // template.ValueType
        public final String getDefault() {
            return "";
        }

        @Override // template.ValueType
        public final boolean isValid(Object obj) {
            Intrinsics.checkNotNullParameter(obj, "value");
            return obj instanceof String;
        }
    };
    public static final ValueType<Double> DOUBLE = new ValueType<Double>() {
        @Override // template.ValueType
        public final Double getDefault() {
            return 0.0d;
        }

        @Override // template.ValueType
        public final boolean isValid(Object obj) {
            Intrinsics.checkNotNullParameter(obj, "value");
            // For example, 1.5 boxed as a Double passes, while 1.5f boxes to a Float and fails.
            return obj instanceof Double;
        }
    };
    public static final ValueType<Uri> URI = new ValueType<Uri>() {
        // Uri.EMPTY is the default, held in this anonymous class's field and returned each time.
        public final Uri value = Uri.EMPTY;

        @Override // template.ValueType
        public final Uri getDefault() {
            return this.value;
        }

        @Override // template.ValueType
        public final boolean isValid(Object obj) {
            Intrinsics.checkNotNullParameter(obj, "value");
            return obj instanceof Uri;
        }
    };
    /**
     * Same check as INTEGER; only the default differs: opaque black.
     */
    public static final ValueType<Integer> COLOR = new ValueType<Integer>() {
        @Override // template.ValueType
        public final Integer getDefault() {
            return Color.BLACK;
        }

        @Override // template.ValueType
        public final boolean isValid(Object obj) {
            Intrinsics.checkNotNullParameter(obj, "value");
            // Any Integer passes as a color; neither alpha nor range is checked.
            return obj instanceof Integer;
        }
    };
}

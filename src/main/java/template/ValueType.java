/*
 * Describes a value kind by a default value and a test for whether an object is acceptable;
 * ValueTypeFactory builds instances from a default and a caller-supplied predicate.
 */
package template;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public interface ValueType<T> {

    public static final class ValueTypeFactory {

        public static final ValueTypeFactory INSTANCE = new ValueTypeFactory();

        public final <T> ValueType<T> create(T t, Function1<Object, Boolean> validator) {
            // Both arguments must be non-null, or checkNotNullParameter throws.
            Intrinsics.checkNotNullParameter(t, "default");
            Intrinsics.checkNotNullParameter(validator, "validator");
            return new ValidatedValueType(t, validator);
        }

        public static final class ValidatedValueType<T> implements ValueType<T> {
            public final T defaultValue;
            public final T value;
            public final Function1<Object, Boolean> validator;

            public ValidatedValueType(T t, Function1<Object, Boolean> validator) {
                this.defaultValue = t;
                this.validator = validator;
                // value and defaultValue hold the same object, and getDefault returns value.
                this.value = t;
            }

            @Override // template.ValueType
            public final T getDefault() {
                return this.value;
            }

            @Override // template.ValueType
            public final boolean isValid(Object obj) {
                // A null argument throws before the validator runs; the validator's Boolean is
                // unboxed, so the predicate must not return null.
                Intrinsics.checkNotNullParameter(obj, "value");
                return this.validator.invoke(obj).booleanValue();
            }
        }
    }

    T getDefault();

    boolean isValid(Object obj);
}

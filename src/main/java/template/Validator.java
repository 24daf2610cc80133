/*
 * Single-method check that reports whether a value of type T is acceptable.
 */
package template;

public interface Validator<T> {
    boolean validate(T t);
}

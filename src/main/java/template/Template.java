package template;

/**
 * A template parsed from JSON; T is the type it builds.
 */
public interface Template<T> {
}

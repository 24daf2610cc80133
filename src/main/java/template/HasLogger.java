/*
 * Gives access to a Logger from whatever object implements it.
 */
package template;

public interface HasLogger {
    Logger getLogger();
}

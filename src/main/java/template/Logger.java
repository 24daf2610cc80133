package template;

public interface Logger {
    void logError(Exception exc);

    /**
     * Logs an error of one template; by default it is logged like any other error.
     */
    default void log(Exception exc) {
        logError(exc);
    }
}

// Stands in for a shrunk library internal that holds the current dispatcher.
package app.tasks;

public final class DispatchManager {
    public Dispatcher dispatcher;
}

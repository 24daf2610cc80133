// Stands in for a shrunk library internal: a task and the executor that runs it.
package app.tasks;

import java.util.concurrent.Executor;

public final class Dispatcher {
    public final Executor executor;
    public final Runnable task;

    public Dispatcher(Executor executor, Runnable task) {
        this.executor = executor;
        this.task = task;
    }
}

// Stands in for a shrunk library internal: runs its dispatcher's task.
package dispatch;

import app.tasks.Dispatcher;

public final class DispatchTask implements Runnable {
    public final Dispatcher dispatcher;

    public DispatchTask(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void run() {
        dispatcher.task.run();
    }
}

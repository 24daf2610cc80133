package app.tasks;

import dispatch.DispatchTask;

/** Hands the owner's dispatcher a task built from that dispatcher. */
public final class DispatchRunnable implements Runnable {
  public final DispatchManager owner;

  public DispatchRunnable(DispatchManager owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    // owner.dispatcher is read at run time, not at construction, so whichever dispatcher is
    // current then is used.
    Dispatcher dispatcher = owner.dispatcher;
    dispatcher.executor.execute(new DispatchTask(dispatcher));
  }
}

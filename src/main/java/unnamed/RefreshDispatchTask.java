/*
 * Opens the debug preferences on the running thread and then queues RefreshTask, so preferences is
 * already set when refresh reads it.
 */
package unnamed;

public final class RefreshDispatchTask implements Runnable {
  public final DebugState state;
  public final TaskExecutor executor;

  public RefreshDispatchTask(DebugState state, TaskExecutor executor) {
    this.state = state;
    this.executor = executor;
  }

  @Override
  public final void run() {
    state.controller.activate();
    executor.execute(new RefreshTask(state));
  }
}

/*
 * Opens the debug preferences on the running thread and then queues ClearTask, so preferences is
 * already set when clear reads it.
 */
package unnamed;

public final class ClearDispatchTask implements Runnable {
  public final DebugState state;
  public final TaskExecutor executor;

  public ClearDispatchTask(DebugState state, TaskExecutor executor) {
    this.state = state;
    this.executor = executor;
  }

  @Override
  public final void run() {
    state.controller.activate();
    executor.execute(new ClearTask(state));
  }
}

/*
 * backgroundExecutor is one shared worker thread, while directExecutor runs work inline, so its
 * futures are already done when submitTask returns.
 */
package unnamed;

public final class ThreadPools {
  public static final TaskExecutor backgroundExecutor = new TaskExecutor();

  /** Runs each task at once on the calling thread. */
  public static final TaskExecutor directExecutor = new TaskExecutor() {
    @Override
    public final void execute(Runnable command) {
      command.run();
    }
  };
}

/*
 * One worker thread and an unbounded queue run tasks one at a time in submission order. submitTask
 * goes through execute, so a subclass that overrides execute decides where the TaskFuture runs.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskExecutor extends ThreadPoolExecutor {

  public TaskExecutor() {
    super(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>());
  }

  public final TaskFuture submitTask(Callable<Object> callable) {
    TaskFuture future = new TaskFuture(callable);
    execute(future);
    return future;
  }
}

/*
 * FutureTask over an Object Callable; get rethrows the callable's failure wrapped in
 * ExecutionException.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class TaskFuture extends FutureTask<Object> {

  public TaskFuture(Callable<Object> callable) {
    super(callable);
  }
}

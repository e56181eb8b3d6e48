/*
 * An ExecutorService in which every method, toString included, passes straight through to the
 * wrapped delegate. No tasks are tracked and no arguments are changed here, so lifecycle, queueing
 * and blocking behaviour are entirely the delegate's.
 */
package unnamed;

import androidx.annotation.VisibleForTesting;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class DelegatingExecutorService implements ExecutorService {

  public static volatile int instanceCount = 0;
  /**
   * Ten seconds converted to milliseconds, giving 10000.
   */
  public static final long DEFAULT_TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(10);
  public final ExecutorService delegate;

  @VisibleForTesting
  public DelegatingExecutorService(ExecutorService delegate) {
    this.delegate = delegate;
  }

  /**
   * Blocks until the delegate terminates after a shutdown, the timeout passes or the thread is
   * interrupted, and returns the delegate's answer.
   */
  public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
    return delegate.awaitTermination(timeout, unit);
  }

  public void execute(Runnable command) {
    delegate.execute(command);
  }

  /**
   * Waits for every task and returns the delegate's list of completed futures, in task order.
   */
  public List invokeAll(Collection tasks) throws InterruptedException {
    return delegate.invokeAll(tasks);
  }

  public List invokeAll(Collection tasks, long timeout, TimeUnit unit)
          throws InterruptedException {
    return delegate.invokeAll(tasks, timeout, unit);
  }

  public Object invokeAny(Collection tasks) throws InterruptedException, ExecutionException {
    return delegate.invokeAny(tasks);
  }

  public Object invokeAny(Collection tasks, long timeout, TimeUnit unit)
          throws InterruptedException, ExecutionException, TimeoutException {
    return delegate.invokeAny(tasks, timeout, unit);
  }

  public boolean isShutdown() {
    return delegate.isShutdown();
  }

  public boolean isTerminated() {
    return delegate.isTerminated();
  }

  /**
   * Shuts down the delegate itself, so anything else holding that executor is affected as well.
   */
  public void shutdown() {
    delegate.shutdown();
  }

  public List shutdownNow() {
    return delegate.shutdownNow();
  }

  public Future submit(Callable task) {
    return delegate.submit(task);
  }

  public Future submit(Runnable task) {
    return delegate.submit(task);
  }

  public Future submit(Runnable task, Object result) {
    return delegate.submit(task, result);
  }

  /**
   * Shows the delegate's text, so log output names the wrapped executor.
   */
  public String toString() {
    return delegate.toString();
  }
}

package unnamed;

import java.util.concurrent.Executor;

/** Posts runnables to the shared handler. */
public final class MainThreadExecutor implements Executor {

  @Override
  public final void execute(Runnable command) {
    // Queues the command and returns at once; the command runs later on the handler's looper
    // thread.
    HandlerProvider.getHandler().post(command);
  }
}

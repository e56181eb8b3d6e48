/*
 * Runs scheduled tasks on a pool with one core thread, and DiscardPolicy silently drops any task
 * the executor rejects, for example after shutdown.
 */
package unnamed;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;

public final class DiscardingScheduledExecutor extends ScheduledThreadPoolExecutor {
  public static final int DEFAULT_PRIORITY;

  static {
    DEFAULT_PRIORITY = 0;
  }

  public DiscardingScheduledExecutor(DiscardingExecutorAccess access) {
    this();
  }

  private DiscardingScheduledExecutor() {
    super(1, new ThreadPoolExecutor.DiscardPolicy());
  }
}

package unnamed;

import java.util.ArrayDeque;

/** A thread local that gives each thread its own ArrayDeque. */
public final class ArrayDequeThreadLocal extends ThreadLocal {

  public ArrayDequeThreadLocal(DequeOwner owner) {}

  /**
   * Each thread gets its own empty deque on first get, never shared across threads.
   */
  @Override
  public Object initialValue() {
    return new ArrayDeque<>();
  }
}

/*
 * Wraps one ComputableLiveData task as a Runnable so it can be handed to an executor or handler.
 * The task is fixed at construction by taskType and runs on whichever thread calls run.
 */
package unnamed;

import androidx.lifecycle.ComputableLiveData;

public final class LiveDataRunnable implements Runnable {
  public final int taskType;
  public final ComputableLiveData liveData;
  public LiveDataRunnable(ComputableLiveData data, int firstArg) {
    taskType = firstArg;
    liveData = data;
  }

  @Override
  public final void run() {
    // Only taskType 0 refreshes; every other value, including negatives, invalidates.
    switch (taskType) {
      case 0: {
        liveData.refreshRunnable.run();
        break;
      }
      default: {
        liveData.invalidationRunnable.run();
        break;
      }
    }
  }
}

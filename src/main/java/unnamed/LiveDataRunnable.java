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
    // Only taskType 0 runs a; every other value, including negatives, runs b.
    switch (taskType) {
      case 0: {
        ComputableLiveData.a(liveData);
        break;
      }
      default: {
        ComputableLiveData.b(liveData);
        break;
      }
    }
  }
}

package unnamed;

import android.os.Handler;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import android.media.SubtitleTrack;

public class SubtitleManager {
  public final ArrayList cues = new ArrayList<>();
  /**
   * Built once when the class loads, so AppContextHolder.context must already be set.
   */
  public static final File srtDir = new File(AppContextHolder.context.getFilesDir(), "/srt");
  public SubtitleTrack track;
  public Disposable disposable;

  public static void disposeAfterDelay() {
    Observable<String> just = Observable.just("");
    Observable<String> subscribeOn = just.subscribeOn(Schedulers.computation());
    Observable<String> observeOn = subscribeOn.observeOn(Schedulers.computation());
    final Disposable subscribe = observeOn.subscribe(
        new SubtitleErrorHandler(0),
        new SubtitleErrorHandler(1)
    );
    // Disposes after 3000 ms. new Handler() needs a Looper on the calling thread.
    new Handler().postDelayed(new DisposeRunnable(subscribe, 27), 3000L);
  }

  /**
   * Fixed positions as in HH:MM:SS,mmm. "01:02:03,456" gives 3600000 + 120000 + 3000 + 456 =
   * 3723456. Non-digits give -1, and a short string throws.
   */
  public static int parseTimestamp(String timeStamp) {
    try {
      int hrs = Integer.parseInt(timeStamp.substring(0, 2)) * 60 * 60 * 1000;
      int min = Integer.parseInt(timeStamp.substring(3, 5)) * 60 * 1000;
      int ms = Integer.parseInt(timeStamp.substring(6, 8)) * 1000;
      int ms2 = Integer.parseInt(timeStamp.substring(9));

      return hrs + min + ms + ms2;
    } catch (NumberFormatException e) {
      e.printStackTrace();
    }

    return -1;
  }

  public final void cancelSameTask() {
    if (this.track == null) {
      return;
    }
    DownloadDispatcher dispatcher = OkDownload.getInstance().dispatcher;
    // Raised before taking the dispatcher lock and lowered after releasing it.
    dispatcher.flyingFinishCount.incrementAndGet();
    synchronized (dispatcher) {
      String methodHead = DownloadUtil.METHOD_HEAD;
      ArrayList sameTaskList = new ArrayList();
      ArrayList sameTask = new ArrayList();
      try {
        dispatcher.findSameTask(this.track, sameTaskList, sameTask);
      } finally {
        // In finally, so tasks already found are cancelled even if the search throws.
        dispatcher.cancelTasks(sameTaskList, sameTask);
      }
      boolean preDownloadCompleted = sameTaskList.size() > 0;
      if (!preDownloadCompleted && sameTask.size() > 0) {
      }
    }
    dispatcher.flyingFinishCount.decrementAndGet();

    // Runs after the lock is released.
    dispatcher.promoteReadyTasks();
  }
}

/*
 * Tracks a subtitle download and its parsed subtitles. Static helpers are shared by every
 * instance: a subtitle folder made once at class load, a release that runs an Rx chain and
 * disposes it later, and parsing of fixed-width timestamps into milliseconds.
 */
package unnamed;

import android.os.Handler;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import com.liulishuo.okdownload.DownloadTask;

public class SubtitleManager {
  public final ArrayList<SubtitleModel> subtitles = new ArrayList<>();
  public static final File srtDir = new File(AppContextHolder.context.getFilesDir(), "/srt");

  static {
    // Made before any download: two players' first downloads that both make it at once fail the
    // one that loses (okdownload's "Create parent folder failed!").
    srtDir.mkdirs();
  }
  public DownloadTask downloadTask;
  public Disposable disposable;

  public static void release() {
    Observable<String> just = Observable.just("");
    Observable<String> subscribeOn = just.subscribeOn(Schedulers.computation());
    Observable<String> observeOn = subscribeOn.observeOn(Schedulers.computation());
    final Disposable subscribe = observeOn.subscribe(
        new SubtitleErrorHandler(0),
        new SubtitleErrorHandler(1)
    );
    // new Handler() binds to the calling thread's Looper, so release must run on a thread that has
    // one; the subscription is disposed 3 seconds later.
    new Handler().postDelayed(new DisposeRunnable(subscribe, 27), 3000L);
  }

  /**
   * Reads fixed positions and ignores the separators: "01:02:03,450" gives 3600000 + 120000 + 3000
   * + 450 = 3723450 ms.
   */
  public static int parseTime(String timeStamp) {
    try {
      int hrs = Integer.parseInt(timeStamp.substring(0, 2)) * 60 * 60 * 1000;
      int min = Integer.parseInt(timeStamp.substring(3, 5)) * 60 * 1000;
      int ms = Integer.parseInt(timeStamp.substring(6, 8)) * 1000;
      int ms2 = Integer.parseInt(timeStamp.substring(9));

      return hrs + min + ms + ms2;
    } catch (NumberFormatException e) {
      e.printStackTrace();
    }

    // -1 marks a field that is not numeric; a string shorter than 9 characters throws
    // StringIndexOutOfBoundsException instead, and that is not caught.
    return -1;
  }

  /** Cancels the subtitle download that is running, if any. */
  public final void cancel() {
    if (this.downloadTask == null) {
      return;
    }
    this.downloadTask.cancel();
  }
}

/*
 * Maps player state codes to the media's nativeStatus, tells the manager's callback, and starts or
 * stops the per-media status poll task.
 */
package unnamed;

import com.cyvonex.app.media.h5media.bean.Media;
import com.cyvonex.app.media.media.callback.OnStateListener;

public final class MediaStateListener implements OnStateListener {
  public final Media media;
  public final ClassMediaManager playerManager;


  public MediaStateListener(ClassMediaManager manager, Media media) {
    this.playerManager = manager;
    this.media = media;
  }

  @Override
  public void setState(int state) {
    // Codes 1 and 3 both give status 2, and code 4 falls to the default, which gives -1.
    switch (state) {
      case 0:
        // Code 0 returns here, so it neither updates the status nor reaches the tracking call at
        // the end.
        media.toString();
        return;
      case 1:
        this.media.nativeStatus = 2;
        this.playerManager.callback.skMediaStatus(this.media);
        break;
      case 2:
        this.media.nativeStatus = 3;
        playerManager.cancelTask(this.media);
        // cancelTask runs first, then a new poll task starts at once, repeats every 1000 ms, and
        // is stored under media.mid.
        StatusPollTask task = new StatusPollTask(this.playerManager, this.media);
        playerManager.timer.schedule(task,0,1000);
        //启动定时任务，并按 mid 记录该任务
        playerManager.timerTasks.put(media.mid,task);
        playerManager.callback.skMediaStatus(media);
        break;
      case 3:
        this.media.nativeStatus = 2;
        this.playerManager.callback.skMediaStatus(this.media);
        break;
      case 5:
        this.media.nativeStatus = 4;
        this.playerManager.callback.skMediaStatus(this.media);
        break;
      case 6:
        this.media.nativeStatus = 5;
        playerManager.cancelTask(this.media);
        this.playerManager.callback.skMediaStatus(this.media);
        break;
      case 7:
        this.media.nativeStatus = 6;
        playerManager.cancelTask(this.media);
        this.playerManager.callback.skMediaStatus(this.media);
        break;
      default:
        this.media.nativeStatus = -1;
        this.playerManager.callback.skMediaStatus(this.media);
        break;
    }

    // Example: code 6 sets status 5, cancels the poll task, notifies, then logs "callback
    // skMediaStatus: 5" followed by a tab and the media text.
    PlayerSensorTracker.trackPlayerState("EmptyPlayer", "callback skMediaStatus: " + this.media.nativeStatus + "\t" + media.toString(), true);

  }
}

package unnamed;

import android.media.AudioManager;
import android.os.Handler;

/**
 * Forwards audio focus changes to the controller on the given handler.
 */
public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
  public final AudioFocusController controller;
  public final android.os.Handler handler;

  /**
   * @param controller The playback controller to receive audio focus updates.
   */
  public AudioFocusListener(AudioFocusController controller, Handler handler) {
    this.controller = controller;
    this.handler = handler;
  }

  @Override
  public void onAudioFocusChange(final int focusChange) {
    // Copied into a final local so the posted runnable can use it.
    final AudioFocusController audioFocusController = this.controller;
    // The controller gets the change later on the handler's thread, not on the thread that
    // delivered the callback.
    handler.post(new Runnable() {
      @Override
      public void run() {
        audioFocusController.onAudioFocusChange(focusChange);
      }
    });
  }
}

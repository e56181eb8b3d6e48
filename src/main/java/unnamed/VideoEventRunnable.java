/*
 * Reports a renderer's enable or disable to renderer.listener, passing counters along. taskType 0
 * calls onVideoDisabled, and any other value calls onVideoEnabled. Both the listener and the
 * counters are read when run executes, not when the runnable is created.
 */
package unnamed;

import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.util.Util;

public final class VideoEventRunnable implements Runnable {
  public final DecoderCounters counters;
  public final int taskType;
  public final VideoRenderer renderer;
  public VideoEventRunnable(VideoRenderer renderer, DecoderCounters counters, int taskType) {
    this.taskType = taskType;
    this.renderer = renderer;
    this.counters = counters;
  }

  @Override
  public final void run() {
    // Any taskType other than 0, including negative values, takes the enable path.
    switch (taskType) {
      case 0: {
        VideoRenderer renderer = this.renderer;
        DecoderCounters decoderCounters = this.counters;
        // Waits for pending updates of the counters before reporting them.
        synchronized (decoderCounters) {
        }
        VideoRendererEventListener videoRendererEventListener = renderer.listener;
        int i = Util.SDK_INT;
        videoRendererEventListener.onVideoDisabled(decoderCounters);
        return;
      }
      default: {
        VideoRenderer renderer = this.renderer;
        DecoderCounters decoderCounters = this.counters;
        int i = Util.SDK_INT;
        renderer.listener.onVideoEnabled(decoderCounters);
        return;
      }
    }
  }
}

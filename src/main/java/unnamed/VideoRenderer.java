package unnamed;

import com.google.android.exoplayer2.video.VideoRendererEventListener;

/** A video renderer's event side: the listener that VideoEventRunnable reports enable and disable to. */
public final class VideoRenderer {
  public VideoRendererEventListener listener;
}

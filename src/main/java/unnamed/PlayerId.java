package unnamed;

import android.media.metrics.LogSessionId;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

/**
 * Identifies a player.
 *
 * <p>Objects of this class are immutable.
 */
public final class PlayerId {

  /** Shared unset instance. */
  public static final PlayerId UNSET =
      Util.SDK_INT < 31 ? new PlayerId() : new PlayerId(LogSessionHolder.UNSET);

  /**
   * Null only when built by the no-argument constructor; the LogSessionId constructor always wraps
   * its argument in a holder.
   */
  @Nullable public final LogSessionHolder sessionIdImpl;

  /** Creates PlayerId for API 31 and later. */
  @RequiresApi(31)
  public PlayerId(LogSessionId logSessionId) {
    this(new LogSessionHolder(logSessionId));
  }

  private PlayerId(@Nullable LogSessionHolder loggingSessionImpl) {
    this.sessionIdImpl = loggingSessionImpl;
  }

  // Creates an instance without a log session; only allowed below API 31.
  public PlayerId() {
    // The cast picks the private constructor, since a bare null would also match the public
    // LogSessionId one.
    this((LogSessionHolder) null);
    Assertions.checkState(Util.SDK_INT < 31);
  }
}

package unnamed;

import android.net.Uri;
import android.os.Handler;

import com.google.common.collect.ImmutableMap;

import java.io.Closeable;

/** Repeatedly sends a request for the client's uri at a fixed interval until closed. */
public final class PeriodicTask implements Runnable, Closeable {
  public final StreamClient source;
  public final Handler handler;
  public final long intervalMs;

  public boolean running;

  /**
   * Creates periodic task.
   *
   * @param source The {@link StreamClient} whose request sender is used.
   * @param intervalMs The delay between requests, in milliseconds.
   */
  public PeriodicTask(StreamClient source, long intervalMs) {
    this.source = source;
    this.intervalMs = intervalMs;
    handler = mq2.m(null);
  }

  @Override
  public void close() {
    // Removing the pending callback stops further runs scheduled on the handler.
    running = false;
    handler.removeCallbacks(this);
  }

  @Override
  public void run() {
    // Sends first and reschedules afterwards. An exception from send stops the cycle, and the
    // period is the send time plus intervalMs; for example, 30000 ms gives one request about every
    // 30 s.
    StreamClient client = source;
    RequestSender sender = client.requestSender;
    Uri uri = client.uri;
    String sessionId = client.sessionId;
    sender.send(
        sender.buildRequest(
            4,
            sessionId,
            ImmutableMap.of(),
            uri));
    handler.postDelayed(this, intervalMs);
  }
}

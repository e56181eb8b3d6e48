/*
 * A subtitle with one event at time 0 whose cues show from time 0 onward.
 */
package unnamed;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.util.Assertions;

import java.util.Collections;
import java.util.List;

/** A {@link Subtitle} that consists of a single static cue. */
public final class StaticSubtitle implements Subtitle {

  /**
   * Has no cues but still reports one event at time 0.
   */
  public static final StaticSubtitle EMPTY = new StaticSubtitle();

  public final List<Cue> cues;

  public StaticSubtitle(Cue cue) {
    cues = Collections.singletonList(cue);
  }

  private StaticSubtitle() {
    cues = Collections.emptyList();
  }

  @Override
  public int getEventTimeCount() {
    // Even EMPTY reports one event, so index 0 is the only valid event index.
    return 1;
  }

  @Override
  public long getEventTime(int index) {
    // Any index other than 0 fails the assertion.
    Assertions.checkArgument(index == 0);
    return 0;
  }

  @Override
  public int getNextEventTimeIndex(long timeUs) {
    // Example: -5 gives index 0, while 0 or later gives C.INDEX_UNSET because no event remains.
    return timeUs < 0 ? 0 : C.INDEX_UNSET;
  }

  @Override
  public List getCues(long timeUs) {
    // Before time 0 an empty list is returned, for example at -1.
    return timeUs >= 0 ? cues : Collections.emptyList();
  }
}

/*
 * Subtitle input buffer that sorts entries with flag 4 set after those without, then by timeUs,
 * with sequenceNumber breaking time ties.
 */
package unnamed;

import com.google.android.exoplayer2.text.SubtitleInputBuffer;

public final class OrderedEntry extends SubtitleInputBuffer implements Comparable {
  public long sequenceNumber;

  @Override
  public int compareTo(Object o) {
    final OrderedEntry f = (OrderedEntry)o;
    if (getFlag(4) != f.getFlag(4)) {
      return (getFlag(4)) ? 1 : -1;
    }
    // Example: equal timeUs with sequence numbers 3 and 5 gives -2, so the first entry sorts
    // earlier and -1 is returned.
    long t = timeUs - f.timeUs;
    if (t == 0L) {
      t = sequenceNumber - f.sequenceNumber;
      if (t == 0L) {
        return 0;
      }
    }
    return (t > 0L) ? 1 : -1;
  }

  private OrderedEntry() {
  }

  public OrderedEntry(AccessMarker access) {
    this();
  }
}

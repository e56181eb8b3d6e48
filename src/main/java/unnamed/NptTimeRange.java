package unnamed;

import com.google.android.exoplayer2.ParserException;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class NptTimeRange {

  /**
   * The end time is optional, so an open range such as "npt=now-" matches.
   */
  public static final Pattern nptPattern =
      Pattern.compile("npt[:=]([.\\d]+|now)\\s?-\\s?([.\\d]+)?");

  /**
   * Parses an NPT range given in {@code seconds.fractional} form into start and end playback time
   * offsets in milliseconds.
   *
   * <p>Examples:
   * <ul>
   *   <li>{@code npt=56.2-118.2}: startMs = 56200 endMs = 118200
   *   <li>{@code npt=100.5-}: startMs = 100500, endMs unset
   *   <li>{@code npt=now-}: startMs = 0, endMs unset
   * </ul>
   *
   * @param time {@link #nptPattern}
   * @return {@link NptTimeRange}
   * @throws ParserException If the range is malformed.
   */
  public static NptTimeRange parse(String time) throws ParserException {
    Matcher matcher = nptPattern.matcher(time);
    boolean matches = matcher.matches();
    Pattern rtspPattern = RtspPatterns.pattern;
    if (!matches) {
      throw ParserException.createForMalformedManifest(time, /* cause= */ null);
    }

    long startMs;
    String startTime = matcher.group(1);
    if (startTime == null) {
      throw ParserException.createForMalformedManifest(time, /* cause= */ null);
    }
    int sdkInt = Util.SDK_INT;
    if (startTime.equals("now")) {
      startMs = 0;
    } else {
      // The cast truncates toward zero, so fractions below one millisecond are dropped.
      startMs = (long) (Float.parseFloat(startTime) * 1000);
    }

    // This marker value stays in place when the range has no end.
    long endMs = -9223372036854775807L;
    String endTime = matcher.group(2);
    if (endTime != null) {
      try {
        endMs = (long) (Float.parseFloat(endTime) * 1000);
      } catch (NumberFormatException e) {
        throw ParserException.createForMalformedManifest(endTime, /* cause= */ e);
      }

      // An end equal to the start is accepted; only an end before the start is rejected.
      if (endMs < startMs) {
        throw ParserException.createForMalformedManifest(time, /* cause= */ null);
      }
    }

    return new NptTimeRange(startMs, endMs);
  }

  public static final NptTimeRange DEFAULT = new NptTimeRange(0, -9223372036854775807L);

  public final long startMs;
  public final long endMs;

  private NptTimeRange(long startMs, long endMs) {
    this.startMs = startMs;
    this.endMs = endMs;
  }
}

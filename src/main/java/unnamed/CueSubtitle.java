/*
 * Holds a fixed set of WebVTT cues and answers ExoPlayer's timing and active-cue queries. The
 * constructor flattens each cue into a start and end slot in cueTimes, then keeps a sorted copy
 * for event lookups. At render time, cues without a set line are stacked upward from the bottom of
 * the display.
 */
package unnamed;

import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.text.webvtt.WebvttCueInfo;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import com.google.android.exoplayer2.text.Cue;

public final class CueSubtitle implements Subtitle {
    public final List<WebvttCueInfo> cues;
    /**
     * Per-cue pairs in input order: cue k starts at index 2k and ends at 2k+1, so getCues can map
     * a cue index straight to its times.
     */
    public final long[] cueTimes;

    @Override
    public int getNextEventTimeIndex(long requested_time) {
        // With both flags false, this finds the first time strictly after requested_time, or the
        // array length if none. For times {0, 5, 9} and a request of 5 it gives index 2; a request
        // of 9 gives 3, which is returned as -1.
        int events_index = Util.binarySearchCeil(sortedTimes, requested_time, false, false);
        return events_index >= sortedTimes.length ? -1 : events_index;
    }

    @Override
    public int getEventTimeCount() {
        return sortedTimes.length;
    }

    @Override
    public long getEventTime(int index) {
        Assertions.checkArgument(index >= 0);
        Assertions.checkArgument(index < sortedTimes.length);
        return sortedTimes[index];
    }

    /**
     * All start and end times in ascending order, with duplicates kept; the event-time queries
     * read only this array.
     */
    public final long[] sortedTimes;

    public CueSubtitle(List<WebvttCueInfo> timed_cues) {
        cues = Collections.unmodifiableList(new ArrayList<>(timed_cues));
        cueTimes = new long[timed_cues.size() * 2];
        for (int index = 0; index < timed_cues.size(); ++index) {
            WebvttCueInfo tc = timed_cues.get(index);
            int arrayIndex = index * 2;
            cueTimes[arrayIndex] = tc.startTimeUs;
            cueTimes[arrayIndex+1] = tc.endTimeUs;
        }
        sortedTimes = Arrays.copyOf(cueTimes, cueTimes.length);
        Arrays.sort(sortedTimes);
    }

    @Override
    public List<Cue> getCues(long currentTimeUs) {
        List<Cue> result = new ArrayList<>();
        List<WebvttCueInfo> undrawable_cues = new ArrayList<>();
        for (int cue_index = 0; cue_index < cues.size(); ++cue_index) {
            int start_index = cue_index * 2;
            int end_index = start_index + 1;
            // Half-open interval: a cue is active at its start time but not at its end time.
            if (cueTimes[start_index] <= currentTimeUs && currentTimeUs < cueTimes[end_index]) {
                WebvttCueInfo cue = cues.get(cue_index);
                Cue bcue = cue.cue;
                // -Float.MAX_VALUE marks a cue whose line is not set
                if (bcue.line == -3.4028235E38F) {
                    undrawable_cues.add(cue);
                } else {
                    result.add(bcue);
                }
            }
        }
        Collections.sort(undrawable_cues, new IntComparator(25));
        for (int i = 0; i < undrawable_cues.size(); ++i) {
            Cue cue = undrawable_cues.get(i).cue;
            // In ExoPlayer, negative line numbers count from the bottom, so the first sorted cue
            // gets line -1 (the bottom line), the next gets -2, and so on.
            Cue result_cue = cue.buildUpon().setLine(-1 - i, Cue.LINE_TYPE_NUMBER).build();
            result.add(result_cue);
        }
        return result;
    }
}

/*
 * Keeps a window of weighted float samples whose total weight is at most maxWeight whenever
 * addSample returns, and reports a weighted median. The list is kept in one of two comparator
 * orders, tracked in currentSortOrder, and is re-sorted only when switching between adding and
 * reading. Trimmed sample objects are pooled, up to five, for reuse.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;

public final class WeightedPercentile {
    public static final IntComparator BY_VALUE = new IntComparator(16);
    public static final IntComparator BY_INDEX = new IntComparator(17);

    public final int maxWeight;

    public final Sample[] recycledSamples;

    public final ArrayList samples;

    public int nextSampleIndex;

    public int totalWeight;

    public int currentSortOrder;

    public int recycledSampleCount;

    public WeightedPercentile(int i) {
        this.maxWeight = i;
        this.recycledSamples = new Sample[5];
        this.samples = new ArrayList();
        // -1 matches neither order, so the first call of either method sorts.
        this.currentSortOrder = -1;
    }

    public final void addSample(float value, int weight) {
        int sortOrder = this.currentSortOrder;
        ArrayList<Sample> sampleList = this.samples;
        if (sortOrder != 1) {
            Collections.sort(sampleList, BY_VALUE);
            this.currentSortOrder = 1;
        }
        int recycledCount = this.recycledSampleCount;
        Sample[] recycled = this.recycledSamples;
        // Reuses the top pooled sample, decrementing the count first, or allocates a new one.
        Sample sample = recycledCount > 0 ? recycled[this.recycledSampleCount = recycledCount - 1] : new Sample(null);
        int index = this.nextSampleIndex;
        this.nextSampleIndex = index + 1;
        sample.index = index;
        sample.weight = weight;
        sample.value = value;
        sampleList.add(sample);
        this.totalWeight += weight;
        // Trim the oldest samples until the total weight fits again
        while (true) {
            int total = this.totalWeight;
            int max = this.maxWeight;
            if (total <= max) {
                return;
            }
            // For example, with max 10 and total 13 the excess is 3. A front weight of 4 shrinks
            // to 1, giving a total of 10. A front weight of 2 is removed instead, giving 11, and
            // the loop trims 1 more.
            int excess = total - max;
            Sample oldest = sampleList.get(0);
            int oldestWeight = oldest.weight;
            if (oldestWeight <= excess) {
                this.totalWeight -= oldestWeight;
                sampleList.remove(0);
                int count = this.recycledSampleCount;
                // The pool is full at five; further removed samples are dropped.
                if (count < 5) {
                    this.recycledSampleCount = count + 1;
                    recycled[count] = oldest;
                }
            } else {
                oldest.weight = oldestWeight - excess;
                this.totalWeight -= excess;
            }
        }
    }

    public final float getMedian() {
        int sortOrder = this.currentSortOrder;
        ArrayList<Sample> sampleList = this.samples;
        if (sortOrder != 0) {
            Collections.sort(sampleList, BY_INDEX);
            this.currentSortOrder = 0;
        }
        // For example, with weights 2, 3 and 5, half is 5 and the running sums are 2 then 5, so
        // the second value is returned.
        float halfWeight = 0.5f * this.totalWeight;
        int accumulatedWeight = 0;
        for (int index = 0; index < sampleList.size(); index++) {
            Sample sample = sampleList.get(index);
            accumulatedWeight += sample.weight;
            if (accumulatedWeight >= halfWeight) {
                return sample.value;
            }
        }
        // An empty window yields NaN.
        if (sampleList.isEmpty()) {
            return Float.NaN;
        }
        return ((Sample) FormatUtils.getFromEnd(1, sampleList)).value;
    }
}

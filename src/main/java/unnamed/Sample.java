package unnamed;

/** One weighted value of a WeightedPercentile; index tells the order in which it came. */
public final class Sample {
    public int index;
    public int weight;
    public float value;

    public Sample(Object unused) {
    }
}

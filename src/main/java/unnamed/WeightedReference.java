/*
 * Subclass of com.google.common.cache.x that also carries a fixed int weight set at construction.
 */
package unnamed;

public final class WeightedReference extends com.google.common.cache.x {
    public final int weight;

    public WeightedReference(final Object o, final int weight) {
        super(o);
        this.weight = weight;
    }

    public final int getWeight() {
        return weight;
    }
}

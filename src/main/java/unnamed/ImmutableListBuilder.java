/*
 * Gathers elements in ArrayBuilderBase's backing array, then hands that array and its size to
 * Guava's ImmutableList in build.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

/** A builder for creating immutable list instances. */
public final class ImmutableListBuilder extends ArrayBuilderBase {
    /**
     * Constructs a new builder with the default capacity.
     */
    public ImmutableListBuilder() {
        this(4);
    }

    public ImmutableListBuilder(int capacity) {
        super(capacity);
    }

    @Override
    public ArrayBuilderBase add(Object element) {
        // add and addElement both delegate to the inherited add and return this, so calls chain
        // under either base type.
        super.add(element);
        return this;
    }

    @Override
    public CollectionBuilderBase addElement(Object element) {
        super.add(element);
        return this;
    }

    public ImmutableList build() {
        // Sets the inherited forceCopy flag before contents is passed to the list.
        forceCopy = true;
        return ImmutableList.asImmutableList(contents, size);
    }

    public void addUnchecked(Object element) {
        super.add(element);
    }
}

/*
 * Builds an ImmutableSortedSet ordered by a fixed comparator. Each add method hands its element to
 * the superclass add and returns this for chaining, and g produces the set.
 */
package unnamed;

import com.google.common.collect.ImmutableSortedSet;

import java.util.Comparator;
import java.util.Iterator;

public final class SortedSetBuilder extends com.google.common.collect.i2 {
    public final Comparator comparator;

    public SortedSetBuilder(Comparator<Object> comparator) {
        // getClass throws NullPointerException for a null comparator before the field is set.
        comparator.getClass();
        this.comparator = comparator;
    }

    @Override
    public final CollectionBuilder b(Object obj) {
        super.f_3(obj);
        return this;
    }

    @Override
    public final ArrayCollectionBuilder c(Object obj) {
        super.f_3(obj);
        return this;
    }

    @Override
    public final com.google.common.collect.i2 f_3(Object obj) {
        super.f_3(obj);
        return this;
    }

    public final void addAll(Iterator it) {
        // Same null check for the iterator; its elements are added one by one in iteration order.
        it.getClass();
        while (it.hasNext()) {
            f_3(it.next());
        }
    }

    @Override
    public final ImmutableSortedSet g() {
        // Passes the comparator, b and a to construct, then writes the built set's size back into
        // b and sets c.
        ImmutableSortedSet construct = ImmutableSortedSet.construct(this.comparator, this.b, this.a);
        this.b = construct.size();
        this.c = true;
        return construct;
    }
}

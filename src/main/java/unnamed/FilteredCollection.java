/*
 * Live view of a backing collection that shows only the elements a Guava predicate accepts. Reads
 * filter on every call by walking the delegate, and writes go straight to the delegate. Additions
 * the predicate rejects fail with IllegalArgumentException. Nothing is cached, so changes to the
 * delegate show up at once.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;
import com.google.common.collect.Iterators;
import com.google.common.collect.Lists;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

public class FilteredCollection<E> extends AbstractCollection<E> {

    public final Collection<E> delegate;
    public final Predicate<? super E> predicate;


    public FilteredCollection(Collection<E> unfiltered, Predicate<? super E> predicate) {
        this.delegate = unfiltered;
        this.predicate = predicate;
    }

    @Override
    public final boolean add(E element) {
        Preconditions.checkArgument(predicate.apply(element));
        return delegate.add(element);
    }

    @Override
    public final boolean addAll(Collection<? extends E> collection) {
        // Every element is checked before any is added, so one rejected element leaves the
        // delegate unchanged.
        for (E element : collection) {
            Preconditions.checkArgument(predicate.apply(element));
        }
        return delegate.addAll(collection);
    }

    @Override
    public final void clear() {
        // Removes only accepted elements, so the view is empty afterwards while the delegate may
        // still hold rejected ones.
        Iterables.removeIf(delegate, predicate);
    }

    @Override
    public final boolean contains(Object object) {
        // Membership in the delegate is checked first, so the predicate is only applied to objects
        // the delegate already holds.
        if (Iterables.contains(delegate, object)) {
            @SuppressWarnings("unchecked") // cast only happens when result is true
                    E element = (E) object;
            return predicate.apply(element);
        }
        return false;
    }

    @Override
    public final boolean containsAll(Collection<?> collection) {
        return super.containsAll(collection);
    }

    @Override
    public final boolean isEmpty() {
        Iterator<E> iterator = delegate.iterator();
        Predicate<? super E> predicate = this.predicate;
        Checks.checkNotNull(predicate, "predicate");
        // Stops at the first accepted element rather than counting them all.
        while (iterator.hasNext()) {
            if (predicate.apply(iterator.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Iterator<E> iterator() {
        // Guava's filtered iterator does not support remove, so removal must go through the
        // collection methods.
        return Iterators.filter(delegate.iterator(), predicate);
    }

    @Override
    public final boolean remove(Object object) {
        // contains runs first, so an element the predicate rejects is never removed, even if the
        // delegate holds it.
        return contains(object) && delegate.remove(object);
    }

    @Override
    public final boolean removeAll(final Collection<?> collection) {
        Iterator<E> iterator = delegate.iterator();
        boolean modified = false;
        while (iterator.hasNext()) {
            E element = iterator.next();
            // Only accepted elements are touched, so rejected ones survive whatever the argument
            // holds.
            if (predicate.apply(element) && collection.contains(element)) {
                iterator.remove();
                modified = true;
            }
        }
        return modified;
    }

    @Override
    public final boolean retainAll(final Collection<?> collection) {
        Iterator<E> iterator = delegate.iterator();
        boolean modified = false;
        while (iterator.hasNext()) {
            E element = iterator.next();
            if (predicate.apply(element) && !collection.contains(element)) {
                iterator.remove();
                modified = true;
            }
        }
        return modified;
    }

    @Override
    public final int size() {
        int size = 0;
        for (E e : delegate) {
            if (predicate.apply(e)) {
                size++;
            }
        }
        return size;
    }

    @Override
    public final Object[] toArray() {
        // Copies the filtered elements, so the array is a snapshot rather than a view.
        return Lists.newArrayList(iterator()).toArray();
    }

    @Override
    public final <T> T[] toArray(T[] array) {
        return Lists.newArrayList(iterator()).toArray(array);
    }
}

package unnamed;

import java.util.Iterator;
import java.util.Map;

/** Wraps each entry of the delegate iterator and calls back into the map after a removal. */
public final class EntryIterator implements Iterator {
  public final com.google.common.collect.p5 map;
  public final Iterator delegate;

  public EntryIterator(com.google.common.collect.p5 map, Iterator iterator) {
    this.map = map;
    this.delegate = iterator;
  }

  public final boolean hasNext() {
    return this.delegate.hasNext();
  }

  public final Object next() {
    // Each call wraps the delegate's entry in a new MapEntryWrapper; wrappers are not cached.
    return new MapEntryWrapper(this.map, (Map.Entry) this.delegate.next());
  }

  public final void remove() {
    // The delegate removes first, so map.c() runs only after a successful removal.
    this.delegate.remove();
    this.map.c();
  }
}

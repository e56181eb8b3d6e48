/*
 * Orders Map.Entry objects by their keys using the wrapped comparator. A null entry throws
 * NullPointerException before any key is read.
 */
package unnamed;

import java.util.Comparator;
import java.util.Map;
import java.util.Objects;

public final class EntryKeyComparator implements Comparator {

        public final Comparator keyComparator;

        public EntryKeyComparator(Comparator keyComparator) {
            this.keyComparator = keyComparator;
        }

        @Override
        public int compare(Object o1, Object o2) {
            Map.Entry a = (Map.Entry) o1;
            Map.Entry b = (Map.Entry) o2;
            Objects.requireNonNull(a);
            Objects.requireNonNull(b);
            return keyComparator.compare(a.getKey(), b.getKey());
        }
    }

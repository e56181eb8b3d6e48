/*
 * Connects Guava TypeToken to DepthOrderedSorter. A type's generic interfaces are returned as its
 * children, its generic superclass as its parent, and its raw class as the node type.
 */
package unnamed;

import com.google.common.reflect.TypeToken;

public final class TypeTokenHierarchy extends DepthOrderedSorter {

    public TypeTokenHierarchy() {
        super(null);
    }

    @Override
    public final Iterable children(Object obj) {
        return ((TypeToken) obj).getGenericInterfaces();
    }

    @Override
    public final Object parent(Object obj) {
        return ((TypeToken) obj).getGenericSuperclass();
    }

    @Override
    public final Class nodeType(Object obj) {
        return ((TypeToken) obj).getRawType();
    }
}

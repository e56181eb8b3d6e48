/*
 * Small collection helpers: a null-checked wrapper around Collections.singletonList and a guarded
 * way to null out one array slot.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public class CollectionUtils4 {
    public static List singletonListOf(Object element) {
        List singletonList = Collections.singletonList(element);
        ParamChecks.checkNotNullValue(singletonList, "singletonList(...)");
        return singletonList;
    }

    public static void clearArrayElement(int index, Object[] arrObject) {
        ParamChecks.checkNotNullParameter(arrObject, "array");
        // An index at or past the end is ignored; a negative index still throws.
        if (index < arrObject.length) {
            arrObject[index] = null;
        }
    }
}

/*
 * Plain mutable holder for a list of entries, closed and dirty flags, and a payload.
 */
package unnamed;

import java.util.ArrayList;

public final class ObservableState {

    public final ArrayList entries = new ArrayList();


    public boolean closed;


    public boolean dirty;

    public Object payload;
}

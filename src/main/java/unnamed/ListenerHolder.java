/*
 * Holds a released flag and two raw lists, one of listeners and one of pending listeners.
 */
package unnamed;

import java.util.ArrayList;

public final class ListenerHolder {
    public boolean isReleased;
    public final ArrayList listeners = new ArrayList<>();
    public final ArrayList pendingListeners = new ArrayList<>();

}

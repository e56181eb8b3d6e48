/*
 * Singleton holding the current space string, which starts empty, and a list of listeners.
 * addListener adds a listener only if that same object is not already registered, then immediately
 * notifies the new listener of the current space.
 */
package unnamed;

import com.cyvonex.app.preferences.iinterface.SpaceListener;

import java.util.ArrayList;
import java.util.Iterator;

public final class SpaceListenerRegistry {

    public String space;
    public final ArrayList listeners;

    public static volatile SpaceListenerRegistry instance;

    public SpaceListenerRegistry() {
        space = "";
        listeners = new ArrayList();
    }

    public static SpaceListenerRegistry getInstance() {
        if (instance == null) {
            synchronized (SpaceListenerRegistry.class) {
                if (instance == null) {
                    instance = new SpaceListenerRegistry();
                }
            }
        }

        return instance;
    }

    public final void addListener(SpaceListener listener) {
        ArrayList listeners = this.listeners;
        Iterator iterator = listeners.iterator();

        Object element;
        // Compares by reference, not equals(). When the listener is already present the method
        // returns without adding it again or notifying it.
        do {
            if (!iterator.hasNext()) {
                listeners.add(listener);
                // The new listener is notified synchronously, right after it joins the list.
                listener.onSpaceChanged(space);

                return;
            }

            element = iterator.next();
        } while ((SpaceListener) element != listener);

    }
}

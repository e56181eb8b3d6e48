/*
 * Adapts java.util.Observer so subclasses receive only NetState updates, already cast.
 */
package unnamed;

import java.util.Observable;
import java.util.Observer;

/**
 * Hears the network monitor's changes.
 */
public abstract class NetObserver implements Observer {
    public abstract void onNetChanged(NetState netState);

    @Override
    public void update(Observable o, Object arg) {
        // Other arguments, including null, are ignored.
        if (arg instanceof NetState) {
            onNetChanged((NetState) arg);
        }
    }
}

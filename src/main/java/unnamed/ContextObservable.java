/*
 * Observable that sends the current NetworkUtils network state to each observer as soon as it is
 * added; exceptions in adding or notifying are swallowed.
 */
package unnamed;

import android.content.Context;

import java.util.Observable;
import java.util.Observer;

public final class ContextObservable extends Observable {

    public final Context context;

    public ContextObservable(Context context) {
        this.context = context;
    }

    @Override public void addObserver(Observer o) {
        try {
            super.addObserver(o);
            o.update(this, NetworkUtils.getNetworkState(context));
        } catch (Exception e) {
        }
    }

    @Override
    public void notifyObservers(Object arg) {
        try {
            // java.util.Observable skips notification unless the changed flag is set, so every
            // call here reaches the observers.
            setChanged();
            super.notifyObservers(arg);
        } catch (Exception e) {
        }
    }
}

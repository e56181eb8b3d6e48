/*
 * Routes lifecycle events to one of three static handlers chosen by kind, passing the stored
 * target along with the event source and the event.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistry;

public final class LifecycleDispatcher implements LifecycleEventObserver {
    public final int kind;
    public final Object target;

    public LifecycleDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Kinds 0 and 1 need a ComponentActivity target, and any other kind needs a
        // SavedStateRegistry, or the cast throws ClassCastException.
        switch (kind) {
            case 0:
                ComponentActivity.d((ComponentActivity) target, source, event);
                break;
            case 1:
                ComponentActivity.e((ComponentActivity) target, source, event);
                break;
            default:
                SavedStateRegistry.a((SavedStateRegistry) target, source, event);
        }
    }
}

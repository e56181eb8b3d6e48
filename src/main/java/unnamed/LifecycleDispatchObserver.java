/*
 * Forwards each lifecycle event to one of three library handlers, with the type chosen at
 * construction deciding how the two stored objects are cast.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.core.view.MenuHostHelper;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleController;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.Job;

/**
 * 按类型分发生命周期事件的 Observer
 */
public final class LifecycleDispatchObserver implements LifecycleEventObserver {
    public final int type;
    public final Object owner;
    public final Object lifecycleOwner;

    public LifecycleDispatchObserver(final int type, final Object o, final Object lifecycleOwner) {
        this.type = type;
        owner = o;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public void onStateChanged(final LifecycleOwner provider, final Lifecycle.Event event) {
        // Type 0 casts the fields to OnBackPressedDispatcher and ComponentActivity, type 1 to
        // LifecycleController and Job, and any other value to MenuHostHelper and MenuProvider; a
        // mismatched pair throws ClassCastException on every event.
        switch(this.type) {
            case 0:
                ComponentActivity.a(((OnBackPressedDispatcher)owner), ((ComponentActivity)lifecycleOwner), provider, event);
                break;
            case 1:
                LifecycleController.a(((LifecycleController)owner), ((Job)lifecycleOwner), provider, event);
                break;
            default:
                MenuHostHelper.b(((MenuHostHelper)owner), ((MenuProvider)lifecycleOwner), provider, event);
        }
    }
}

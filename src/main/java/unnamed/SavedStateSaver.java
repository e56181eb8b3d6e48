/*
 * Saves state for one of four target kinds, chosen by the type code given at construction. Code 0
 * is a ComponentActivity, 1 a FragmentActivity, 2 a FragmentManager, and any other code a
 * SavedStateHandle; saveState returns the Bundle from that type's static call.
 */
package unnamed;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.SavedStateHandle;
import androidx.savedstate.SavedStateRegistry;

public final class SavedStateSaver implements SavedStateRegistry.SavedStateProvider {
    public final int type;
    public final Object target;

    public SavedStateSaver(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public Bundle saveState() {
        switch (type) {
            case 0:
                return ComponentActivity.f((ComponentActivity) target);
            case 1:
                return FragmentActivity.i((FragmentActivity) target);
            case 2:
                return FragmentManager.b((FragmentManager) target);
            // Any code other than 0, 1 or 2, such as 3 or -1, casts the target to
            // SavedStateHandle, so a mismatched target throws ClassCastException.
            default:
                return SavedStateHandle.a((SavedStateHandle) target);
        }
    }
}

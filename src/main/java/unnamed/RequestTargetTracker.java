/*
 * Passes each lifecycle event (start, stop, destroy) on to every target it holds. Targets are held
 * through weak keys, so a target that nothing else references can drop out of the set.
 */
package unnamed;

import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;
import com.bumptech.glide.util.Util;

public final class RequestTargetTracker implements LifecycleListener {
    /**
     * WeakHashMap keys give the set weak references to its targets and no duplicate entries.
     */
    public final Set<Target<?>> targets = Collections.newSetFromMap(new WeakHashMap());

    @Override
    public final void onDestroy() {
        // Looping over a snapshot lets a target's callback change the set without breaking this
        // loop.
        for (Target<?> target : (ArrayList<Target<?>>) Util.getSnapshot(this.targets)) {
            target.onDestroy();
        }
    }

    @Override
    public final void onStart() {
        for (Target<?> target : (ArrayList<Target<?>>) Util.getSnapshot(this.targets)) {
            target.onStart();
        }
    }

    @Override
    public final void onStop() {
        for (Target<?> target : (ArrayList<Target<?>>) Util.getSnapshot(this.targets)) {
            target.onStop();
        }
    }
}

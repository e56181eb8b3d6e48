/*
 * Weakly references an engine object under its cache key. It also holds a strong reference to that
 * object's c field, but only when the object's a flag and the retention flag are both set. The
 * queue passed in receives this reference once the referent has been cleared.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class ResourceWeakReference extends WeakReference<com.bumptech.glide.load.engine.n> {
    @NonNull
    public final Key key;
    public final boolean isCacheable;
    @Nullable
    public Resource<?> resource;

    public ResourceWeakReference(
            @NonNull Key key,
            @NonNull com.bumptech.glide.load.engine.n referent,
            @NonNull ReferenceQueue<? super com.bumptech.glide.load.engine.n> queue,
            boolean isActiveResourceRetentionAllowed) {
        super(referent, queue);
        Preconditions2.checkNotNullWithMessage(key, "Argument must not be null");
        this.key = key;
        Resource<?> resource;
        // Keeps referent.c only when both referent.a and isActiveResourceRetentionAllowed are
        // true, and in that case requires it to be non-null. Otherwise resource stays null.
        if (referent.a && isActiveResourceRetentionAllowed) {
            resource = referent.c;
            Preconditions2.checkNotNullWithMessage(resource, "Argument must not be null");
        } else {
            resource = null;
        }
        this.resource = resource;
        // isCacheable copies referent.a whether or not retention is allowed.
        isCacheable = referent.a;
    }

}

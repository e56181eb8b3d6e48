/*
 * Recycles Glide resources, either at once or by posting them as message 1 to a main-looper
 * Handler using RecycleCallback.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.load.engine.Resource;

/**
 * 资源回收器
 */
public final class ResourceReleaser {
    public boolean recycling;
    public final Handler handler = new Handler(Looper.getMainLooper(), new RecycleCallback());

    public final synchronized void release(Resource resource, boolean defer) {
        // Because synchronized is reentrant, a release triggered from inside recycle() on the same
        // thread sees recycling set and is posted instead of nesting.
        if(!this.recycling && !defer) {
            this.recycling = true;
            resource.recycle();
            this.recycling = false;
        } else {
            this.handler.obtainMessage(1, resource).sendToTarget();
        }
    }
}

package unnamed;

import android.content.Context;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;

/**
 * Creates a new request manager on every call from the given Glide instance, lifecycle and tree
 * node, with nothing cached.
 */
public final class RequestManagerFactoryImpl implements RequestManagerRetriever.RequestManagerFactory {

    @Override
    public final com.bumptech.glide.e build(com.bumptech.glide.a glide, Lifecycle lifecycle, RequestManagerTreeNode requestManagerTreeNode, Context context) {
        return new com.bumptech.glide.e(glide, lifecycle, requestManagerTreeNode, context);
    }
}

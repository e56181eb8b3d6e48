/*
 * Glide RequestManagerFactory that returns a new RequestManager built from the given Glide,
 * lifecycle, tree node and context on each call, with no caching or extra setup.
 */
package unnamed;

import android.content.Context;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public final class RequestManagerFactoryImpl implements RequestManagerRetriever.RequestManagerFactory {

    @Override
    public final RequestManager build(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode requestManagerTreeNode, Context context) {
        return new RequestManager(glide, lifecycle, requestManagerTreeNode, context);
    }
}

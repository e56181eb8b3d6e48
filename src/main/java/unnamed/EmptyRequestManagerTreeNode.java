/*
 * A request-manager tree node with no descendants; each call returns the shared immutable empty
 * set from Collections.
 */
package unnamed;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import java.util.Collections;
import java.util.Set;

public final class EmptyRequestManagerTreeNode implements RequestManagerTreeNode {
    @Override
    public final Set<RequestManager> getDescendants() {
        return Collections.emptySet();
    }
}

/*
 * Lazily created manager, one per process, that queues permission requests and their result
 * callbacks and then opens PermissionRequestActivity from the application context. Pending
 * requests are kept in order in a list and mapped to their callbacks by the request object.
 * getInstance uses double-checked locking on the class.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.cyvonex.app.permissions.activity.PermissionRequestActivity;
import com.cyvonex.app.permissions.iinterface.OnRequestPermissionResult;
import com.cyvonex.app.permissions.model.PermissionRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class PermissionRequestManager {
    public static PermissionRequestManager sInstance = null;
    public final ArrayList<PermissionRequest> pendingPermissionRequests = new ArrayList<>();
    public final HashMap<PermissionRequest, OnRequestPermissionResult> resultCallbacks = new HashMap<>();

    public static PermissionRequestManager getInstance() {
        // The second check under the lock stops two threads that both saw null from creating two
        // managers.
        if (sInstance == null) {
            synchronized (PermissionRequestManager.class) {
                if (sInstance == null) {
                    sInstance = new PermissionRequestManager();
                }
            }
        }
        return sInstance;
    }

    public final void requestPermission(Context context, PermissionRequest permissionRequest, OnRequestPermissionResult onRequestPermissionResult) {
        boolean z;
        // Duplicates are found by identity, not equals. The same request object that is already
        // pending is ignored along with its new callback, while an equal but distinct object is
        // queued again.
        Iterator<PermissionRequest> it = this.pendingPermissionRequests.iterator();
        while (true) {
            if (it.hasNext()) {
                if (it.next() == permissionRequest) {
                    z = true;
                    break;
                }
            } else {
                z = false;
                break;
            }
        }
        if (!z) {
            this.pendingPermissionRequests.add(permissionRequest);
            this.resultCallbacks.put(permissionRequest, onRequestPermissionResult);
            if (this.pendingPermissionRequests.size() != 0) {
                // The activity is launched for every request newly added, even when others are
                // still pending.
                Intent intent = new Intent(context.getApplicationContext(), PermissionRequestActivity.class);
                intent.setFlags(268435456);
                context.getApplicationContext().startActivity(intent);
            }
        }
    }
}

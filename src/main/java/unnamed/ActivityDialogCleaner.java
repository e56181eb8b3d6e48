/*
 * Lifecycle callbacks that keep the dialog manager in step with activities. On resume they ask the
 * manager to show the next queued dialog for that activity, then pass the activity to
 * ResumedActivityHandler and swallow any exception it throws. On destroy they drop the activity's
 * pending dialog from ActivityDialogQueue and discard the manager's shown-dialog entry and dialog
 * queue for that activity. Every other lifecycle event is ignored.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.cyvonex.app.utils.ui.dialog.ActivityDialog;
import com.cyvonex.app.utils.ui.dialog.DialogManager;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;

public final class ActivityDialogCleaner
        implements Application.ActivityLifecycleCallbacks {

    public final void onActivityResumed(Activity activity) {
        // Showing the next dialog comes first, so an exception from the resumed handler cannot
        // keep the dialog from appearing.
        DialogManager.getInstance().showNext(activity);
        try {
            ResumedActivityHandler.handle(activity);
        } catch (Exception e) {

        }
    }

    public final void onActivityStarted(Activity activity) {
    }

    public final void onActivityStopped(Activity activity) {
    }

    public final void onActivityPaused(Activity activity) {
    }

    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    public final void onActivityDestroyed(Activity activity) {
        if (activity != null) {
            DialogManager dialogManager = DialogManager.getInstance();
            Intent intent = activity.getIntent();
            LinkedList queue = ActivityDialogQueue.pending;
            // The intent extra holds a dialog's toString() value, and that is the key used to find
            // the matching pending dialog.
            String stringExtra = intent.getStringExtra("ActivityDialogHash");
            queue = ActivityDialogQueue.pending;
            // Drop the pending dialog that was bound to this activity
            Iterator it = queue.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                ActivityDialog dialog = (ActivityDialog) it.next();
                if (TextUtils.equals(stringExtra, dialog.toString())) {
                    dialog.notifyDismiss();
                    dialog.showing = false;
                    // Removing through the list instead of the iterator is followed at once by
                    // break, so the iterator is never advanced after the change.
                    queue.remove(dialog);
                    break;
                }
            }
            dialogManager.shownDialogs.remove(activity);
            // The queue is cleared and its map entry removed only when the manager still has
            // dialogs queued for this activity, so a destroyed activity is not kept as a key.
            if (!dialogManager.isQueueEmpty(activity)) {
                HashMap queues = dialogManager.queues;
                ((LinkedList) queues.get(activity)).clear();
                queues.remove(activity);
            }
        }
    }
}

/*
 * Stand-in for the IM library's manager (the in-app chat with the mentor and its chat server; not
 * served): one per app, with the application context; it has no server to ask, so it keeps no
 * conversations, no unread count and starts no listeners, and has none to tell of a child's new
 * messages.
 */
package unnamed;

import android.content.Context;

import com.cyvonex.app.lib.im.model.local.ContactNew;

public final class ImManager {
    private static ImManager instance;
    public Context context;

    public static synchronized ImManager getInstance(Context context) {
        if (instance == null) {
            instance = new ImManager();
            instance.context = context == null ? null : context.getApplicationContext();
        }
        return instance;
    }

    public void notifyContactNew(ContactNew contactNew) {
    }

    public void refreshConversations() {
    }

    public void refreshUnreadCount() {
    }

    public void startMessageListener() {
    }

    public void startStatusListener() {
    }
}

/*
 * Stand-in for the IM library's manager (the in-app chat with the mentor and its chat server; not
 * served): one per app; it has no server to ask, so it keeps no conversations, no unread count
 * and starts no listeners.
 */
package unnamed;

import android.content.Context;

public final class ImManager {
    private static ImManager instance;

    public static synchronized ImManager getInstance(Context context) {
        if (instance == null) {
            instance = new ImManager();
        }
        return instance;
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

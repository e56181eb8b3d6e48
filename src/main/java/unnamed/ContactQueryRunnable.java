/*
 * Reads every row of a cursor into a caller-supplied list through
 * ContactInfoLoader.loadContactInfo. It then closes the cursor and reports the list to the
 * loader's listener, if one is set, whether reading succeeded, hit an Exception or hit any other
 * Throwable.
 */
package unnamed;

import android.database.Cursor;

import com.cyvonex.app.user.iinterface.IContactListener;

import java.util.ArrayList;

public final class ContactQueryRunnable implements Runnable {

    public final ContactInfoLoader provider;
    public final Cursor cursor;
    public final ArrayList contacts;

    public ContactQueryRunnable(ContactInfoLoader provider, Cursor cursor, ArrayList contacts) {
        this.provider = provider;
        this.cursor = cursor;
        this.contacts = contacts;
    }

    @Override
    public final void run() {
        ContactInfoLoader provider = this.provider;
        ArrayList contacts = this.contacts;
        Cursor cursor = this.cursor;
        try {
            // An empty cursor skips the loop, so the listener receives the list as passed in; rows
            // are appended to it, never replacing what it already held.
            if (cursor.moveToFirst()) {
                do {
                    contacts.add(ContactInfoLoader.loadContactInfo(provider, cursor));
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            // Whatever was read so far is still reported.
            cursor.close();
            IContactListener listener = provider.listener;
            if (listener != null) {
                listener.queryContactSuccess(contacts);
            }
            return;
        } catch (Throwable th) {
            // For any other Throwable, the cursor is closed and the partial list reported before
            // the throwable is rethrown.
            cursor.close();
            IContactListener listener = provider.listener;
            if (listener != null) {
                listener.queryContactSuccess(contacts);
            }
            throw th;
        }
        cursor.close();
        IContactListener listener = provider.listener;
        if (listener == null) {
            return;
        }
        listener.queryContactSuccess(contacts);
    }
}

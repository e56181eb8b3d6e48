/*
 * Keeps a context, a listener and a single-thread executor for loading contacts. loadContactInfo
 * turns the current row of a contacts cursor into a ContactInfo holding the display name. It then
 * runs a second query on the phone table to collect that contact's numbers. contentResolver must
 * be assigned before loadContactInfo runs, because it is read with no null check.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.cyvonex.app.user.iinterface.IContactListener;
import com.cyvonex.app.user.model.ContactInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Reads the phone's address book off the main thread for the `user` module. */
public final class ContactInfoLoader {
    public final Context context;
    public final IContactListener listener;
    public ContentResolver contentResolver;
    /**
     * A single thread runs submitted tasks one at a time, in the order they were submitted.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public ContactInfoLoader(Context context, IContactListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** The contact at the cursor's row: its name and phone numbers. */
    public static ContactInfo loadContactInfo(ContactInfoLoader loader, Cursor cursor) {
        ContactInfo info = new ContactInfo();
        // getColumnIndexOrThrow throws IllegalArgumentException if the cursor lacks the
        // DISPLAY_NAME or _ID column.
        info.setContactName(cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts.DISPLAY_NAME)));
        String id = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
        List<String> mobiles = new ArrayList<>();
        // Matches phone rows whose CONTACT_ID equals this contact's _ID, with the id bound as a
        // parameter; a null projection returns every column.
        Cursor phones = loader.contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{id}, null);
        // The query may return null, in which case the contact gets an empty number list rather
        // than null.
        if (phones != null) {
            while (phones.moveToNext()) {
                mobiles.add(phones.getString(phones.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER)));
            }
            phones.close();
        }
        info.setContactMobiles(mobiles);
        return info;
    }
}

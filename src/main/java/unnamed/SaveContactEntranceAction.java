/*
 * Stores a ContactEntrance in three steps: it reads the saved contactEntranceList string from the
 * private im preferences, lets ContactEntranceJsonUtil append the entrance under entranceType, and
 * writes the result back.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.cyvonex.app.lib.im.model.local.ContactEntrance;

import rx.functions.Action1;

public final class SaveContactEntranceAction implements Action1<ContactEntrance> {
    public final Context context;
    public final String entranceType;

    public SaveContactEntranceAction(Context context, String entranceType) {
        this.context = context;
        this.entranceType = entranceType;
    }

    @Override
    public final void call(ContactEntrance entrance) {
        Context context = this.context;
        String entranceList = context.getSharedPreferences("im", 0).getString("contactEntranceList", "");
        String updatedList = ContactEntranceJsonUtil.appendEntrance(ContactEntrance.class, entranceType, entranceList, entrance);
        // A null result leaves the stored list untouched. apply() writes asynchronously, so this
        // returns before the value reaches disk.
        if (updatedList != null) {
            SharedPreferences.Editor editor = context.getSharedPreferences("im", 0).edit();
            editor.putString("contactEntranceList", updatedList);
            editor.apply();
        }
    }
}

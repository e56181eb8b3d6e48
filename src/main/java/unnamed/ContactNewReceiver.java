/*
 * Handles downlink IM messages for an ImManager. Every call first sends a trigger event when a
 * context exists. Only messages whose sender equals the stored parent id are processed further.
 * The JSON payload becomes a ContactNew record, which is merged into the "contactNewList" string
 * in the "im" preferences. The manager is then notified, but only when the record belongs to the
 * current student.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.cyvonex.app.lib.im.model.local.ContactNew;
import com.cyvonex.app.lib.im.model.remote.IMMessageForEMAS;
import com.cyvonex.app.lib.rc.iinterface.DownlinkDataListener;

public final class ContactNewReceiver implements DownlinkDataListener {
    public final ImManager listener;

    public ContactNewReceiver(ImManager listener) {
        this.listener = listener;
    }

    @Override
    public final void onReceiveDownLinkData(String fromReceiveId, String extra, String imMessage) {
        ImManager imManager = this.listener;
        Context context = imManager.context;
        if (context != null) {
            // The event is sent before any filtering, so it also counts messages that are dropped
            // below.
            new EventBuilder2("parent_app_im_new_message_trigger").build().send(context);
        }
        IMMessageForEMAS fromJson;
        // A null sender or one that differs from the parent id ends handling here, with nothing
        // stored.
        if (fromReceiveId == null || !fromReceiveId.equals(UserAccountManager.getInstance((Context) imManager.context).getParentId())) {
            return;
        }
        // A null or empty payload is treated the same as JSON that parses to nothing, and both
        // return without storing.
        if (TextUtils.isEmpty(imMessage)) {
            fromJson = null;
        } else {
            fromJson = new Gson().fromJson(imMessage, IMMessageForEMAS.class);
        }
        if (fromJson == null) {
            return;
        }
        String currentStudentId = UserAccountManager.getInstance((Context) imManager.context).getCurrentStudentId();
        ContactNew contactNew = new ContactNew();
        contactNew.setCount(fromJson.getShowCount());
        contactNew.setId(fromJson.getStudentId());
        ContactNew data = contactNew;
        Class<ContactNew> userFeedback = ContactNew.class;
        Context context2 = imManager.context;
        // The stored list defaults to "" on first use. appendEntrance gets that text, the record
        // and its id, and a null result leaves preferences unchanged.
        String mergedJson = ContactEntranceJsonUtil.appendEntrance(userFeedback, data.getId(), context2.getSharedPreferences((String) "im", Context.MODE_PRIVATE).getString((String) "contactNewList", ""), data);
        if (mergedJson != null) {
            SharedPreferences.Editor editor = context2.getSharedPreferences((String) "im", Context.MODE_PRIVATE).edit();
            editor.putString((String) "contactNewList", (String) mergedJson);
            editor.apply();
        }
        // Preferences are updated for any student id, but listeners hear only about the currently
        // selected student.
        if (contactNew.getId() == null || !contactNew.getId().equals(currentStudentId)) {
            return;
        }
        imManager.notifyContactNew(contactNew);
    }
}

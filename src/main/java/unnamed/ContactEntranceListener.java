/*
 * Passes each entry info update to the entry view that the registrar holds at that moment. Because
 * the view is read on every call, one attached or cleared later is respected, and a null view
 * drops the update.
 */
package unnamed;

import com.cyvonex.app.lib.im.iview.IIMEntryView;
import com.cyvonex.app.lib.im.listener.IMEntryInfoListener;
import com.cyvonex.app.lib.im.model.local.ContactEntrance;

public final class ContactEntranceListener implements IMEntryInfoListener {
    public final IMEntryRegistrar owner;

    public ContactEntranceListener(IMEntryRegistrar owner) {
        this.owner = owner;
    }

    @Override
    public final void onUpdate(final ContactEntrance contactEntrance) {
        IIMEntryView entryView = owner.entryView;
        if (entryView != null) {
            entryView.onEntyShow(contactEntrance);
        }
    }
}

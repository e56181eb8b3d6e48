/*
 * Part of the IM library stand-in (the chat with the mentor; not served): the entry's registrar,
 * which holds the entry view that entry info goes to (none while no entry is shown).
 */
package unnamed;

import com.cyvonex.app.lib.im.iview.IIMEntryView;

public final class IMEntryRegistrar {
    public IIMEntryView entryView;
}

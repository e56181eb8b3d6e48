/*
 * Part of the IM library stand-in (com.cyvonex.app.lib.im, the chat with the mentor; not served):
 * the entry's view, which shows a contact entrance.
 */
package com.cyvonex.app.lib.im.iview;

import com.cyvonex.app.lib.im.model.local.ContactEntrance;

public interface IIMEntryView {
    void onEntyShow(ContactEntrance contactEntrance);
}

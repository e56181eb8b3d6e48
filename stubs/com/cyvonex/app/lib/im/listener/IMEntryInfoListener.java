/*
 * Part of the IM library stand-in (com.cyvonex.app.lib.im, the chat with the mentor; not served):
 * told of the contact entrance that the entry shows.
 */
package com.cyvonex.app.lib.im.listener;

import com.cyvonex.app.lib.im.model.local.ContactEntrance;

public interface IMEntryInfoListener {
    void onUpdate(ContactEntrance contactEntrance);
}

/*
 * Callbacks for a contact query: permission missing, contacts loaded, and whether an insert
 * succeeded.
 */
package com.cyvonex.app.user.iinterface;

import com.cyvonex.app.user.model.ContactInfo;

import java.util.List;

public interface IContactListener {
    void noContactPermission();
    void queryContactSuccess(List<ContactInfo> contactInfos);
    void notifyInsertResult(boolean result);
}

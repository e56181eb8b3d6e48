/*
 * Part of the IM library stand-in (com.cyvonex.app.lib.im, the chat with the mentor; not served):
 * the server's answer whether the contact-mentor entrance shows, and its page.
 */
package com.cyvonex.app.lib.im.model.remote;

public class ContactMentorBean {
    private boolean contactMentorEntranceStatus;
    private String contactMentorH5Url;

    public boolean isContactMentorEntranceStatus() {
        return contactMentorEntranceStatus;
    }

    public String getContactMentorH5Url() {
        return contactMentorH5Url;
    }
}

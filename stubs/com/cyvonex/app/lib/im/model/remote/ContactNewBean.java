/*
 * Part of the IM library stand-in (com.cyvonex.app.lib.im, the chat with the mentor; not served):
 * the server's answer whether a child has new messages, and how many.
 */
package com.cyvonex.app.lib.im.model.remote;

public class ContactNewBean {
    private boolean show;
    private int showCount;

    public boolean isShow() {
        return show;
    }

    public int getShowCount() {
        return showCount;
    }
}

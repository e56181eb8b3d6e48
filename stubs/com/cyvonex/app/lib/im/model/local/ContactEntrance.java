/*
 * Part of the IM library stand-in (com.cyvonex.app.lib.im, the chat with the mentor; not served):
 * the contact entrance shown on a screen (its id, whether it shows, the page it opens).
 */
package com.cyvonex.app.lib.im.model.local;

public class ContactEntrance {
    private String id;
    private boolean show;
    private String action;

    public void setId(String id) {
        this.id = id;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public void setAction(String action) {
        this.action = action;
    }
}

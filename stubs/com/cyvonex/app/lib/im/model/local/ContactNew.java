/*
 * Part of the IM library stand-in (com.cyvonex.app.lib.im, the chat with the mentor; not served):
 * a child's new-message mark (its id, whether there is news, how many).
 */
package com.cyvonex.app.lib.im.model.local;

public class ContactNew {
    private String id;
    private boolean isNew;
    private int count;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNew(boolean isNew) {
        this.isNew = isNew;
    }

    public void setCount(int count) {
        this.count = count;
    }
}

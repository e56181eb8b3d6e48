/*
 * Part of the IM library stand-in (com.cyvonex.app.lib.im, the chat with the mentor; not served):
 * a new-message push from the chat server: the child it is for and how many messages are new.
 */
package com.cyvonex.app.lib.im.model.remote;

public class IMMessageForEMAS {
    private String studentId;
    private int showCount;

    public String getStudentId() {
        return studentId;
    }

    public int getShowCount() {
        return showCount;
    }
}

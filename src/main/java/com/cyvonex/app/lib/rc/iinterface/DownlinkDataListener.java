package com.cyvonex.app.lib.rc.iinterface;

/**
 * Told of data pushed down to the app: whom it is for, its extra and its message.
 */
public interface DownlinkDataListener {
    void onReceiveDownLinkData(String fromReceiveId, String extra, String imMessage);
}

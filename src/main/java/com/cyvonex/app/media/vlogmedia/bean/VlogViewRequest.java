/*
 * Identifies which student viewed which vlog.
 */
package com.cyvonex.app.media.vlogmedia.bean;

public class VlogViewRequest {

    public long studentId;
    public long vlogId;

}

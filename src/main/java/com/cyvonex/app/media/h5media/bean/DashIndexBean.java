/*
 * Holds an integer start and end pair, as in the sample 58 to 75.
 */
package com.cyvonex.app.media.h5media.bean;

public class DashIndexBean {
    /**
     * start : 58
     * end : 75
     */
    public int start;
    public int end;
}

/*
 * Reports whether unlocking cost beans and, if it did, how many.
 */
package com.cyvonex.app.media.vlogmedia.bean;

public class UnlockCourseResponse {

    public boolean ifDecreaseBeans;
    public long decreaseBeansNum;

}

package com.cyvonex.app.lib.hybrid.bean;

/**
 * The `location.position` answer: result 0 found, 1 failed, 2 no provider; data holds the fix.
 */
public class LocationBean {
    public int result;
    public String message;
    public LocationInfo data;

    public static class LocationInfo {
        public double longitude;
        public double latitude;
    }
}

/*
 * Stand-in for the Honor ads identifier SDK (com.hihonor.ads.identifier, not served): it asks the
 * Honor device's advertising-id service, which this machine does not have, so the call fails as
 * the SDK's does when the service is missing.
 */
package com.hihonor.ads.identifier;

import android.content.Context;

import java.io.IOException;

public class AdvertisingIdClient {
    public static Info getAdvertisingIdInfo(Context context) throws IOException {
        throw new IOException("no Honor advertising id service on this device");
    }

    public static class Info {
        public String id;
        public boolean isLimit;
    }
}

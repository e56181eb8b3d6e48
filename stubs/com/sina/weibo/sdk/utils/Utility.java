// Stand-in for the Weibo share SDK 4.x (not served): ids for the objects of a post.
package com.sina.weibo.sdk.utils;

import java.util.UUID;

public final class Utility {
    public static String generateGUID() {
        return UUID.randomUUID().toString();
    }
}

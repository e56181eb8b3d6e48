// Stand-in for the Weibo share SDK 4.x (not served): a card in a Weibo post.
package com.sina.weibo.sdk.api;

import android.graphics.Bitmap;


public abstract class BaseMediaObject {
    public String identify;
    public String title;
    public String description;
    public String actionUrl;
    public byte[] thumbData;

    public void setThumbImage(Bitmap bitmap) {
        thumbData = bitmap == null ? null : ImageObject.jpeg(bitmap);
    }
}

// Stand-in for the Weibo share SDK 4.x (not served): a Weibo post's text.
package com.sina.weibo.sdk.api;

public class TextObject extends BaseMediaObject {
    public String text;
}

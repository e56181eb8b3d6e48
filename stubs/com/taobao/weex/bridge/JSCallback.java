/*
 * Stand-in for Weex's (not served) callback interface: what a bridge module answers the page
 * through.
 */
package com.taobao.weex.bridge;

public interface JSCallback {
    void invoke(Object data);

    void invokeAndKeepAlive(Object data);
}

package com.cyvonex.libs.hyper.webview;

/**
 * Decides whether a page at the given URL may call native modules.
 */
public interface Guard {
    boolean inspect(String url);
}

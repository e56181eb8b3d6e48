package com.cyvonex.app.lib.hybrid.webview;

/**
 * Thrown by a page listener that leaves a URL to the container's own loading.
 */
public class NotOverrideException extends Exception {
}

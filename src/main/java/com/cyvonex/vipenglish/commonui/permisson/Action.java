package com.cyvonex.vipenglish.commonui.permisson;

/**
 * What runs once a permission request is answered; it gets the request's data (the permissions).
 */
public interface Action<T> {
    void onAction(T data);
}

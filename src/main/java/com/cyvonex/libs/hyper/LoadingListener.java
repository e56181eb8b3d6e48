package com.cyvonex.libs.hyper;

/**
 * Told when the page asks to show or hide the container's loading view.
 */
public interface LoadingListener {
    void onStart();

    void onStop();
}

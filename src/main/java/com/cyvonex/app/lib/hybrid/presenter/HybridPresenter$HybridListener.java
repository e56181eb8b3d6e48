/*
 * Single no-argument callback held in the presenter's hybridListener field.
 */
package com.cyvonex.app.lib.hybrid.presenter;

public interface HybridPresenter$HybridListener {

    void finishWebView();

}

package com.cyvonex.app.lib.hybrid.iinterface;

/**
 * The container Activity as the page logic sees it: nav bar, orientation, closing and the net
 * error view.
 */
public interface IWebViewLogicListener {
    void controlNavBarVisibility(int visibility);

    void controlScreenOrientation(boolean configOrientation);

    void finishContainer();

    void showNetError();
}

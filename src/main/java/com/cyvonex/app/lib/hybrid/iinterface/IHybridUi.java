package com.cyvonex.app.lib.hybrid.iinterface;

/**
 * The container's views that the page state drives: loading, progress, error view and the web
 * view itself.
 */
public interface IHybridUi {
    void errorVisibility(int visibility);

    void loadingVisibility(int visibility);

    void progressBarVisibility(int visibility, int percent);

    void webViewVisibility(int visibility);
}

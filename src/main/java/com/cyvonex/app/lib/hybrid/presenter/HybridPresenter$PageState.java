package com.cyvonex.app.lib.hybrid.presenter;

/**
 * Load phase of the current page. Only START lets progress reach the progress bar.
 */
enum HybridPresenter$PageState {
    NONE,
    START,
    FINISHED,
}

package com.cyvonex.app.uicomponents.view;

/**
 * A single tap on an image (not the start of a zoom or drag).
 */
public interface OnSingleClickListener {
    void onSingleClick();
}

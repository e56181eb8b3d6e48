package com.cyvonex.app.uicomponents.view;

/**
 * A single tap on a page of an image pager.
 */
public interface OnPagerClickListener extends OnSingleClickListener {
}

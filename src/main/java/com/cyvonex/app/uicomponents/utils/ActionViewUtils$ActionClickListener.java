/*
 * Two-method callback given to showActionWindow, one method for cancelling and one for the action.
 */
package com.cyvonex.app.uicomponents.utils;

public interface ActionViewUtils$ActionClickListener {
  void cancle();

  void action();
}

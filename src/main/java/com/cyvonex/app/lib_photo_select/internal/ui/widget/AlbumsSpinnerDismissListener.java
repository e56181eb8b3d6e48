/*
 * Each time the album popup closes, sets the spinner title's right-side compound drawable back to
 * the navigation hide icon, using the spinner's context and title view.
 */
package com.cyvonex.app.lib_photo_select.internal.ui.widget;

import android.graphics.drawable.Drawable;
import android.widget.PopupWindow;

import com.cyvonex.app.lib_photo_select.R;
class AlbumsSpinnerDismissListener implements PopupWindow.OnDismissListener{
            final AlbumsSpinner spinner;
            public AlbumsSpinnerDismissListener(AlbumsSpinner spinner){
                this.spinner = spinner;
            }
            @Override
            public void onDismiss() {
              Drawable spinnerDrawable = spinner.context.getResources().getDrawable(R.drawable.lib_photo_select_nav_hide);
              // setCompoundDrawables needs explicit bounds, so the drawable is sized to its
              // minimum width and height.
              spinnerDrawable.setBounds(0, 0, spinnerDrawable.getMinimumWidth(), spinnerDrawable.getMinimumHeight());
              spinner.titleView.setCompoundDrawables(null, null, spinnerDrawable, null);
            }
}

/*
 * Drives an album picker: a title TextView opens a modal ListPopupWindow listing albums from an
 * AlbumsAdapter's cursor. Choosing a row dismisses the popup, marks that row selected and shows
 * the album's display name in the title. Both albumsAdapter and the title from attachTitleView
 * must be set before any selection, because selectAlbum dereferences both. A caller's
 * OnItemSelectedListener is told of a click only after the spinner has updated its own state, and
 * the dismiss listener resets the title's arrow drawable each time the popup closes.
 */
package com.cyvonex.app.lib_photo_select.internal.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.ListPopupWindow;

import com.cyvonex.app.lib_photo_select.R;
import com.cyvonex.app.lib_photo_select.internal.entity.Album;
import com.cyvonex.app.lib_photo_select.internal.ui.adapter.AlbumsAdapter;

import unnamed.AlbumsSpinnerClickListener;

public final class AlbumsSpinner {

    public final Context context;
    public final View containerView;
    public final View arrowView;
    public final ListPopupWindow popupWindow;
    public TextView titleView;
    public AlbumsAdapter albumsAdapter;
    public AdapterView.OnItemSelectedListener onItemSelectedListener;

    @SuppressLint("ResourceType")
    public AlbumsSpinner(@NonNull Context context, View containerView, View arrowView) {
        this.context = context;
        this.containerView = containerView;
        this.arrowView = arrowView;
        // Modal means the popup receives all touch and key input while it is shown.
        popupWindow = new ListPopupWindow(context, null, R.style.listpopstyle);
        popupWindow.setModal(true);
        int[] screenSize = new int[2];
        WindowManager windowManager =
                (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        screenSize[0] = windowManager.getDefaultDisplay().getWidth();
        screenSize[1] = windowManager.getDefaultDisplay().getHeight();
        // The popup content is as wide as the full default display width, in pixels.
        popupWindow.setContentWidth(screenSize[0]);
        popupWindow.setVerticalOffset(0);
        popupWindow.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.lib_photo_select_pop_bg_border));
        popupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The internal update runs first, so the caller's listener sees the dismissed
                // popup, the new adapter selection and the new title text.
                selectAlbum(parent.getContext(), position);
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(parent, view, position, id);
                }
            }
        });
    }

    public final void selectAlbum(Context context, int position) {
        popupWindow.dismiss();
        albumsAdapter.setCurrentSelected(position);
        Cursor cursor = albumsAdapter.getCursor();
        // The position indexes rows of the adapter's cursor, and the row under the cursor is read
        // into an Album to get its display name.
        cursor.moveToPosition(position);
        Album album = Album.valueOf(cursor);
        String albumName = album.getDisplayName(context);
        // A visible title only changes its text; a hidden one is made transparent, shown, then
        // faded in over the system long animation time.
        if (titleView.getVisibility() == View.VISIBLE) {
            titleView.setText(albumName);
        } else {
            titleView.setAlpha(0f);
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(albumName);
            titleView.animate().alpha(1f).setDuration(context.getResources().getInteger(android.R.integer.config_longAnimTime)).start();
        }
    }

    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public final void attachTitleView(TextView titleView) {
        this.titleView = titleView;
        this.titleView.setOnClickListener(new AlbumsSpinnerClickListener(this));
        // A press-and-drag that starts on the title can open the popup and pick a row in one
        // gesture.
        this.titleView.setOnTouchListener(popupWindow.createDragToOpenListener(this.titleView));

        popupWindow.setOnDismissListener(new AlbumsSpinnerDismissListener(this));
    }
}

/*
 * Applies the album collection's current selection on the activity: positions the cursor on that
 * row, syncs the spinner's popup and selected album, then builds an Album from the row and passes
 * it to onAlbumSelected.
 */
package unnamed;

import android.database.Cursor;

import com.cyvonex.app.lib_photo_select.internal.entity.Album;
import com.cyvonex.app.lib_photo_select.internal.ui.widget.AlbumsSpinner;
import com.cyvonex.app.lib_photo_select.ui.MatisseActivity;

public final class AlbumSelectTask implements Runnable {
    public final MatisseActivity activity;
    public final Cursor cursor;

    public AlbumSelectTask(MatisseActivity activity, Cursor cursor) {
        this.activity = activity;
        this.cursor = cursor;
    }

    @Override
    public final void run() {
        MatisseActivity activity = this.activity;
        Cursor cursor = this.cursor;
        // The cursor must sit on the selected row before Album.valueOf reads it below.
        cursor.moveToPosition(activity.mAlbumCollection.getCurrentSelection());
        AlbumsSpinner albumsSpinner = activity.mAlbumsSpinner;
        int currentSelection = activity.mAlbumCollection.getCurrentSelection();
        albumsSpinner.popupWindow.setSelection(currentSelection);
        albumsSpinner.selectAlbum(activity, currentSelection);
        Album albumValueOf = Album.valueOf(cursor);
        // The capture count is added only to the all-items album, and only when capture is enabled
        // in the selection spec.
        if (albumValueOf.isAll() && PhotoSelectionSpec.INSTANCE.capture) {
            albumValueOf.addCaptureCount();
        }
        activity.onAlbumSelected(albumValueOf);
    }
}

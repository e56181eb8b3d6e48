package unnamed;

import android.view.View;

import com.cyvonex.app.uicomponents.controller.GalleryActivity;

/** The gallery's save button asks for the album permission; SaveCallback saves once it is had. */
public final class SaveButtonClickListener implements View.OnClickListener {
    public final GalleryActivity activity;

    public SaveButtonClickListener(GalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.saveHelper.requestStoragePermissions();
    }
}

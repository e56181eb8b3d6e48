package unnamed;

import com.cyvonex.app.uicomponents.controller.GalleryActivity;
import com.cyvonex.app.uicomponents.view.OnPagerClickListener;

/** A single tap on a gallery page closes the gallery. */
public final class ActionHost implements OnPagerClickListener {
    public final GalleryActivity activity;

    public ActionHost(GalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSingleClick() {
        activity.finish();
    }
}

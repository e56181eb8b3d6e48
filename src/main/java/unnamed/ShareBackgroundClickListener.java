package unnamed;

import android.view.View;

import com.cyvonex.app.share.controller.ShareEntryActivity;

/** A tap on the share chooser's dimmed background closes it, as back does. */
public final class ShareBackgroundClickListener implements View.OnClickListener {
    public final ShareEntryActivity activity;

    public ShareBackgroundClickListener(ShareEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}

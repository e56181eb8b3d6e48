/*
 * Opens the system app-details settings page for the package of the Apply's context when the
 * dialog button is pressed.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.cyvonex.app.lib.hybrid.function.Apply;

/**
 * The "去设置" button of the contacts permission dialog: opens this app's details page in settings.
 */
public final class GoSettingsClickListener implements DialogInterface.OnClickListener {
    public final Apply apply;

    public GoSettingsClickListener(Apply apply) {
        this.apply = apply;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + apply.getContext().getPackageName()));
        // Starting an activity from a context that is not an activity needs a new task, and the
        // context from apply may not be one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        apply.getContext().startActivity(intent);
    }
}

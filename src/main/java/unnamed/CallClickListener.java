/*
 * Opens the phone dialer with the stored number filled in when the dialog button is pressed.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * The phone dialog's call button: the dialer opens with the number.
 */
public final class CallClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final String number;

    public CallClickListener(Activity activity, String number) {
        this.activity = activity;
        this.number = number;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // ACTION_DIAL only fills in the dialer, so no call is placed and no call permission is
        // needed.
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
    }
}

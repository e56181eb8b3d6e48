package unnamed;

import android.content.DialogInterface;

/**
 * Nothing follows the settings prompt's closing: the page already has its error.
 */
public final class SettingsDialogDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public void onDismiss(DialogInterface dialog) {
    }
}

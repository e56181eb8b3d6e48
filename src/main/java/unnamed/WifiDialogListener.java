package unnamed;

import android.app.Dialog;

/**
 * The mobile-data prompt of the current media player, handed to the page's callback.
 */
public final class WifiDialogListener implements com.cyvonex.app.media.media.callback.WifiDialogListener {
    public final MultiPlayerController controller;

    public WifiDialogListener(MultiPlayerController controller) {
        this.controller = controller;
    }

    @Override
    public void showDialog(Dialog dialog) {
        controller.callback.showWifiDialog(dialog);
    }

    @Override
    public void dismissDialog(boolean isContinue) {
        controller.callback.dismissWifiDialog(isContinue);
    }
}

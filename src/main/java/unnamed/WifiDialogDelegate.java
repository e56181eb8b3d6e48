/*
 * Forwards both Wi-Fi dialog listener calls to the callback held by its VideoPlayerController,
 * passing the dialog or the reset flag through unchanged.
 */
package unnamed;

import android.app.Dialog;

import com.cyvonex.app.media.media.callback.WifiDialogListener;

public final class WifiDialogDelegate implements WifiDialogListener {
    public final VideoPlayerController presenter;

    public WifiDialogDelegate(VideoPlayerController presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void dismissDialog(boolean reset) {
        this.presenter.callback.dismissWifiDialog(reset);
    }

    @Override
    public final void showDialog(Dialog dialog) {
        this.presenter.callback.showWifiDialog(dialog);
    }
}

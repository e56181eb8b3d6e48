package unnamed;

import androidx.activity.OnBackPressedCallback;

import com.cyvonex.app.media.media.player.IjkVlogPlayer;

/** While a locked vlog's unlock overlay is up, back closes the overlay first. */
public final class LockBackPressedCallback extends OnBackPressedCallback {
    public final IjkVlogPlayer player;

    public LockBackPressedCallback(IjkVlogPlayer player, boolean enabled) {
        super(enabled);
        this.player = player;
    }

    @Override
    public void handleOnBackPressed() {
        player.dismissLockView();
    }
}

package unnamed;

import android.view.View;

import com.cyvonex.app.media.media.player.IjkVlogPlayer;

/**
 * One listener class serves two buttons: type 0 goes to the unlock handler, and any other value
 * goes to the start icon handler.
 */
public final class VlogPlayerClickListener implements View.OnClickListener {
    public final int type;
    public final IjkVlogPlayer player;

    public VlogPlayerClickListener(IjkVlogPlayer base, int type) {
        this.type = type;
        this.player = base;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                player.onUnlockButtonClick(view);
                break;
            default:
                player.onStartIconClick(view);
                break;
        }
    }
}

package unnamed;

import android.view.View;

/**
 * The reward animation's "watch again" (0, the button's text; 1, its frame): the animation goes
 * and the host plays the vlog again.
 */
public final class AnimButtonClickListener implements View.OnClickListener {
    public final VlogAnimView animView;
    public final int type;

    public AnimButtonClickListener(VlogAnimView animView, int type) {
        this.animView = animView;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        animView.showOrHide(true);
        animView.host.checkVlog();
    }
}

package unnamed;

import android.view.View;

/**
 * A tap on the reward animation outside its button: the animation goes.
 */
public final class AnimContainerClickListener implements View.OnClickListener {
    public final VlogAnimView animView;

    public AnimContainerClickListener(VlogAnimView animView) {
        this.animView = animView;
    }

    @Override
    public void onClick(View v) {
        animView.showOrHide(true);
    }
}

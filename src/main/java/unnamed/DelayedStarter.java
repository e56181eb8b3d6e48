package unnamed;

import android.graphics.drawable.AnimationDrawable;

import com.cyvonex.app.media.media.view.VlogSeekBar;

/**
 * One posted task of several kinds, chosen by its number: 7 starts an AnimationDrawable, 8 sets a
 * VlogSeekBar back to its default look. (Kinds 5 and 6, for the vlog list's load subscriber and
 * player activity, come with those classes.)
 */
public final class DelayedStarter implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedStarter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 7:
                ((AnimationDrawable) target).start();
                break;
            case 8:
                VlogSeekBar.resetProgress((VlogSeekBar) target);
                break;
            default:
                break;
        }
    }
}

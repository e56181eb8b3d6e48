package unnamed;

import android.graphics.drawable.AnimationDrawable;

import androidx.viewpager2.widget.ViewPager2;

import com.cyvonex.app.media.media.view.VlogSeekBar;
import com.cyvonex.app.media.vlogmedia.VlogPlayerActivity;

/**
 * One posted task of several kinds, chosen by its number: 6 moves VlogPlayerActivity's pager on
 * to the next page, 7 starts an AnimationDrawable, 8 sets a VlogSeekBar back to its default look.
 * (Kind 5, for the vlog list's load subscriber, comes with that class.)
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
            case 6: {
                // The vlog list moves on to the first record just appended.
                ViewPager2 pager = ((VlogPlayerActivity) target).pager;
                pager.setCurrentItem(pager.getCurrentItem() + 1);
                break;
            }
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

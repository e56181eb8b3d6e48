/*
 * Waits for an animation to finish, then opens an activity of the stored class from the held
 * activity and finishes the held one. The cancel, repeat and start events do nothing, and the view
 * passed to the constructor is not kept.
 */
package unnamed;

import android.animation.Animator;
import android.app.Activity;
import android.content.Intent;

import com.cyvonex.app.talkenglish.R;
import com.lihang.help.CirclBigView;

public final class ActivityTransitionListener implements Animator.AnimatorListener {
    public final Activity activity;
    public final Class newClass;

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }

    public ActivityTransitionListener(CirclBigView circlBigView, Activity activity, Class cls) {
        this.activity = activity;
        this.newClass = cls;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.activity.startActivity(new Intent(this.activity, this.newClass));
        this.activity.finish();
        // This runs right after startActivity and finish, so the alpha_enter and alpha_exit
        // animations replace the default transition for this switch.
        this.activity.overridePendingTransition(R.anim.alpha_enter, R.anim.alpha_exit);
    }
}

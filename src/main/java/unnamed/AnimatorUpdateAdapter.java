/*
 * Routes a ValueAnimator's per-frame updates to one of four handlers, chosen by the type given at
 * construction, so one listener class can serve several animations. The target and extra objects
 * are stored untyped and cast only inside the matching branch. Pairing a type with objects of the
 * wrong classes therefore fails with ClassCastException on the first frame, not at construction.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;

import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorUpdateListener;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.internal.ExpandCollapseAnimationHelper;
import com.google.android.material.shape.MaterialShapeDrawable;

public final class AnimatorUpdateAdapter implements ValueAnimator.AnimatorUpdateListener {

    public final int type;
    public final Object target;
    public final Object extra;

    public AnimatorUpdateAdapter(final int type, final Object target, final Object extra) {
        this.type = type;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void onAnimationUpdate(final ValueAnimator animation) {
        switch (this.type) {
            case 0:
                AppBarLayout.a((AppBarLayout) this.target, (MaterialShapeDrawable) this.extra, animation);
                break;
            case 1:
                ExpandCollapseAnimationHelper.a((ExpandCollapseAnimationHelper) this.target, (Rect) this.extra, animation);
                break;
            case 2:
                ViewPropertyAnimatorCompat.a((ViewPropertyAnimatorUpdateListener) this.target, (View) this.extra, animation);
                break;
            default:
                // Any type other than 0, 1 or 2 lands here. getClass throws NullPointerException
                // on a null target before any scrolling happens.
                final LoadMoreTouchHandler handler = (LoadMoreTouchHandler) this.target;
                handler.getClass();
                final int value = (Integer) animation.getAnimatedValue();
                ((View) this.extra).scrollTo(0, value);
                // Only an exact value of 0 changes the footer's visibility, so frames passing
                // through other values leave it untouched.
                if (value == 0) {
                    handler.footerView.setVisibility(8);
                }
                break;
        }
    }

}

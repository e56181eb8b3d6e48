/*
 * Pull-to-refresh loading item that pulses a red and a green image using their scale animations.
 * createView inflates the layout, finds both images and loads both animations, so it must run
 * before any other callback. The animating flag makes starting and stopping idempotent: bind and
 * onRefreshing start both animations only when they are stopped, and onPull and onStop clear them
 * only when they are running.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvonex.app.framework.R;

/**
 * 刷新的loadingview
 */
public final class PullLoadingView extends ItemDelegate {

    public ImageView redImage;
    public ImageView greenImage;
    public Animation redAnimation;
    public Animation greenAnimation;
    /**
     * Records whether both animations are running, so repeated bind or refresh calls do not
     * restart them mid-cycle.
     */
    public boolean animating = false;

    @Override
    public View createView(Context context, RecyclerView parent) {
        rootView = LayoutInflater.from(context).inflate(R.layout.lib_framework_layout_pull_loading, parent, false);
        redImage = rootView.findViewById(R.id.img_red);
        greenImage = rootView.findViewById(R.id.img_green);
        redAnimation = AnimationUtils.loadAnimation(context, R.anim.lib_framework_refresh_scale_anim_red);
        greenAnimation = AnimationUtils.loadAnimation(context, R.anim.lib_framework_refresh_scale_anim_green);
        return rootView;
    }

    @Override
    public void bind(int position) {
        if (!animating) {
            animating = true;
            redImage.startAnimation(redAnimation);
            greenImage.startAnimation(greenAnimation);
        }
    }

    @Override
    public void onPull(int type) {
        if (animating) {
            // Any pull stops the animation, whatever its type.
            redImage.clearAnimation();
            greenImage.clearAnimation();
            animating = false;
        }
    }

    @Override
    public void onRefreshing() {
        if (!animating) {
            animating = true;
            redImage.startAnimation(redAnimation);
            greenImage.startAnimation(greenAnimation);
        }
    }

    @Override
    public void onStop() {
        if (animating) {
            redImage.clearAnimation();
            greenImage.clearAnimation();
            animating = false;
        }
    }
}

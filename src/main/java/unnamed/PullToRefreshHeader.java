/*
 * Header item that inflates a layout with an arrow image and a text label, then animates and
 * relabels them as the pull state changes. Every rotation runs through the single animator field,
 * and starting a new one cancels the previous one, so two animations never drive the arrow at
 * once. createView must run before any state callback, since the callbacks use the views it sets.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvonex.widget.pulltorefresh.R;

public final class PullToRefreshHeader extends ItemDelegate {
    public TextView textView;
    public ImageView arrowView;
    public ValueAnimator animator;
    public View headerView;

    /**
     * Arrow turns take 200 ms, and one full loading spin takes 1000 ms.
     */
    public final int rotateDurationMs = 200;
    public final int loadingDurationMs = 1000;

    public PullToRefreshHeader() {
    }

    @Override
    public final View createView(Context context, RecyclerView parent) {
        this.headerView = LayoutInflater.from(context).inflate(R.layout.lib_ptrr_layout_ptr_ptl, parent, false);
        View view = this.headerView.findViewById(R.id.iv);
        this.arrowView = (ImageView)view;
        view = this.headerView.findViewById(R.id.tv);
        this.textView = (TextView)view;
        return this.headerView;
    }

    @Override
    public final void bind(int pullToRefreshState) {
        // State 0 snaps to the release-to-refresh look with the arrow at -180 degrees, while state
        // 1 animates there from the current angle. Other states change nothing.
        if (pullToRefreshState == 0) {
            this.arrowView.setImageResource(R.drawable.lib_ptrr_arrow_down);
            this.arrowView.setRotation(-180.0F);
            this.textView.setText("松手立即刷新");
        } else if (pullToRefreshState == 1) {
            this.animateRotation(-180.0F);
            this.textView.setText("松手立即刷新");
        }

    }

    @Override
    public final void onPull(int pullToRefreshState) {
        // This is the reverse of bind: state 0 snaps the arrow back to 0 degrees and state 2
        // animates back.
        if (pullToRefreshState == 0) {
            this.arrowView.setImageResource(R.drawable.lib_ptrr_arrow_down);
            this.arrowView.setRotation(0.0F);
            this.textView.setText("下拉刷新");
        } else if (pullToRefreshState == 2) {
            this.animateRotation(0.0F);
            this.textView.setText("下拉刷新");
        }

    }

    @Override
    public final void onRefreshing() {
        this.arrowView.setImageResource(R.drawable.lib_ptrr_loading);
        if (this.animator != null) {
            this.animator.cancel();
        }

        // Spins from 0 to 360 degrees in 1000 ms, repeating without end in restart mode (1) with
        // linear timing, so each loop joins the next without easing.
        this.animator = ValueAnimator.ofFloat(new float[]{0.0F, 360.0F});
        this.animator.setDuration((long)this.loadingDurationMs);
        this.animator.addUpdateListener(new RotationUpdateListener(this));
        this.animator.setRepeatMode(1);
        this.animator.setRepeatCount(-1);
        this.animator.setInterpolator(new LinearInterpolator());
        this.animator.start();
        this.textView.setText("正在刷新...");
    }

    @Override
    public final void onStop() {
        if (this.animator != null) {
            this.animator.cancel();
        }

    }

    public final void animateRotation(float degrees) {
        if (this.animator != null) {
            this.animator.cancel();
        }

        // The turn starts from the arrow's current angle, so an interrupted turn resumes smoothly.
        // For example, an arrow stopped at -90 and sent to 0 turns 90 degrees in 200 ms.
        this.animator = ValueAnimator.ofFloat(new float[]{this.arrowView.getRotation(), degrees});
        this.animator.setDuration((long)this.rotateDurationMs);
        this.animator.addUpdateListener(new RotationUpdateListener(this));
        this.animator.start();
    }
}

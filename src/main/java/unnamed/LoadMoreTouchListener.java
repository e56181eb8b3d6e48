/*
 * Passes each touch to the fragment's load-more handler and returns that handler's result, while
 * separately tracking where a gesture started vertically. When a gesture ends on item 0 after the
 * finger has moved down more than 100 pixels, it shows a round toast saying this is already the
 * first video.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.cyvonex.app.home.fragment.VLogFlowFragment;

import kotlin.jvm.internal.Intrinsics;

public final class LoadMoreTouchListener implements View.OnTouchListener {
    public float downY;
    public final VLogFlowFragment fragment;

    public LoadMoreTouchListener(VLogFlowFragment vLogFlowFragment) {
        this.fragment = vLogFlowFragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(view, "v");
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        VLogFlowFragment vLogFlowFragment = this.fragment;
        LoadMoreTouchHandler loadMoreTouchHandler = vLogFlowFragment.loadMoreHelper;
        // An unset lateinit helper throws UninitializedPropertyAccessException before any tracking
        // happens.
        if (loadMoreTouchHandler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadMoreHelper");
            throw null;
        }
        boolean onTouchEvent = loadMoreTouchHandler.onTouchEvent(motionEvent);
        int action = motionEvent.getAction();
        if (action != 0) {
            boolean z = true;
            if (action != 1) {
                // Action 2 is a move: if downY is negative because the down event was missed, the
                // first move sets the start position.
                if (action == 2 && this.downY < 0.0f) {
                    this.downY = motionEvent.getRawY();
                }
            } else {
                float rawY = motionEvent.getRawY();
                // A start at or below 0 counts as no start, so the toast check is skipped.
                if (((double) this.downY) <= 0.0d) {
                    z = false;
                }
                if (z && vLogFlowFragment.getCurPos() == 0 && rawY - this.downY > 100.0f) {
                    ToastUtils.showRoundToast(view.getContext(), "已经是第一条视频了");
                }
                // Resetting to -1 lets the next gesture's first move supply a start if its down
                // event is not seen.
                this.downY = -1.0f;
            }
        } else {
            this.downY = motionEvent.getRawY();
        }
        return onTouchEvent;
    }
}

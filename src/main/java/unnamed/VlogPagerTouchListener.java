package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.cyvonex.app.media.vlogmedia.VlogPlayerActivity;

/**
 * Passes the vlog list's touches on to its load-more helper, whose answer is returned.
 */
public final class VlogPagerTouchListener implements View.OnTouchListener {
    public final VlogPlayerActivity activity;

    public VlogPagerTouchListener(VlogPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return activity.loadMoreHelper.onTouchEvent(motionEvent);
    }
}

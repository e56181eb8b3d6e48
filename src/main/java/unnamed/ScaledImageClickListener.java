package unnamed;

import android.view.View;

import com.cyvonex.app.uicomponents.view.ScaledImageLayoutView;

/** A tap on the page outside the image (loading, error) counts as a single tap on it. */
public final class ScaledImageClickListener implements View.OnClickListener {
    public final ScaledImageLayoutView layout;

    public ScaledImageClickListener(ScaledImageLayoutView layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        if (layout.mOnSingleClickListener != null) {
            layout.mOnSingleClickListener.onSingleClick();
        }
    }
}

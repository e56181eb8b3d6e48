package unnamed;

import android.view.View;

import com.cyvonex.app.uicomponents.view.ScaledImageLayoutView;

/** A long press on a page does nothing of its own and is not consumed. */
public final class ScaledImageLongClickListener implements View.OnLongClickListener {
    public final ScaledImageLayoutView layout;

    public ScaledImageLongClickListener(ScaledImageLayoutView layout) {
        this.layout = layout;
    }

    @Override
    public boolean onLongClick(View v) {
        return false;
    }
}

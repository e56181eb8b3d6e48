/*
 * Forwards every click to the holder's onBackClick, whichever view was clicked.
 */
package unnamed;

import android.view.View;

/**
 * The container's back button.
 */
public final class SyntheticAccessMarker implements View.OnClickListener {
    public final SelectionHolder holder;

    public SyntheticAccessMarker(SelectionHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.onBackClick();
    }
}

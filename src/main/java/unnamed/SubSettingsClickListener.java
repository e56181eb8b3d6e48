package unnamed;

import android.view.View;

import com.cyvonex.app.home.view.HomeTabLayout;

/**
 * A click listener that holds a position and its target; kind 1 is a bottom-tab slot of
 * HomeTabLayout.
 */
public final class SubSettingsClickListener implements View.OnClickListener {
    private final int position;
    private final int kind;
    private final Object target;

    public SubSettingsClickListener(int position, int kind, Object target) {
        this.position = position;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        if (kind == 1) {
            HomeTabLayout.dispatchTabClick((HomeTabLayout) target, position, v);
        }
    }
}

/*
 * Routes one click handler to one of two methods on ChildAgeSelectActivity, chosen by the type
 * fixed at construction.
 */
package unnamed;

import android.view.View;

import cn.com.cyvonex.vkloginui.ChildAgeSelectActivity;

public final class ChildAgeClickListener implements View.OnClickListener {
    public final int type;
    public final ChildAgeSelectActivity owner;

    public ChildAgeClickListener(ChildAgeSelectActivity owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // Only 0 reaches onFirstViewClick; any other value, for example 1 or -1, goes to
        // onSecondViewClick.
        switch (this.type) {
            case 0:
                owner.onFirstViewClick(view);
                break;
            default:
                owner.onSecondViewClick(view);
                break;
        }
    }
}

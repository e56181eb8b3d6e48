/*
 * One touch listener serving two targets chosen by kind: 0 forwards to a DragStartHelper and
 * returns its answer, and any other value treats the target as a SearchView.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.core.view.DragStartHelper;

import com.google.android.material.search.SearchView;

public final class TouchDispatcher implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public TouchDispatcher(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                // The target must match the cast for its kind, or a ClassCastException is thrown.
                return ((DragStartHelper) this.target).onTouch(view, motionEvent);
            default:
                SearchView searchView = (SearchView) this.target;
                // A touch on the content hides the keyboard when the window does not resize for it.
                if (searchView.getSoftInputMode() == WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING) {
                    searchView.clearFocusAndHideKeyboard();
                }
                // Returning false leaves the event unconsumed, so normal touch handling still
                // runs.
                return false;
        }
    }
}

/*
 * Wraps View.isAccessibilityFocused in a static helper that cannot be instantiated and is marked
 * not to be inlined into callers.
 */
package unnamed;

import android.view.View;

import androidx.annotation.DoNotInline;

public final class AccessibilityViewHelper {
    private AccessibilityViewHelper() {
    }

    @DoNotInline
    public static boolean isViewAccessibilityFocused(View view) {
        return view.isAccessibilityFocused();
    }
}

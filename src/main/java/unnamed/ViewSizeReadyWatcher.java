package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;

import com.bumptech.glide.request.target.SizeReadyCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Holds the ViewPreDrawer weakly, so the registered listener does not keep it alive.
 */
public final class ViewSizeReadyWatcher implements ViewTreeObserver.OnPreDrawListener {
    public final WeakReference viewRef;

    public ViewSizeReadyWatcher(@NonNull ViewPreDrawer viewPreDrawer) {
        viewRef = new WeakReference(viewPreDrawer);
    }

    @Override
    public final boolean onPreDraw() {
        // Does nothing once the holder is collected or has no listeners left.
        ViewPreDrawer viewPreDrawer = (ViewPreDrawer) viewRef.get();
        if (viewPreDrawer != null && !viewPreDrawer.preDrawListeners.isEmpty()) {
            ArrayList preDrawListeners = viewPreDrawer.preDrawListeners;
            View view = viewPreDrawer.view;
            int horizontalPadding = view.getPaddingLeft() + view.getPaddingRight();
            ViewGroup.LayoutParams widthParams = view.getLayoutParams();
            int paramsWidth = widthParams != null ? widthParams.width : 0;
            int targetWidth = viewPreDrawer.getTargetDimension(view.getWidth(), paramsWidth, horizontalPadding);

            int verticalPadding = view.getPaddingTop() + view.getPaddingBottom();
            ViewGroup.LayoutParams heightParams = view.getLayoutParams();
            int paramsHeight = heightParams != null ? heightParams.height : 0;
            int targetHeight = viewPreDrawer.getTargetDimension(view.getHeight(), paramsHeight, verticalPadding);

            // Waits until each dimension is positive or Integer.MIN_VALUE, which is Glide's
            // SIZE_ORIGINAL. Returning true lets the frame draw anyway.
            if (!((targetWidth > 0 || targetWidth == Integer.MIN_VALUE) && (targetHeight > 0 || targetHeight == Integer.MIN_VALUE))) {
                return true;
            }

            // Iterates a copy, so callbacks can add or remove listeners without
            // ConcurrentModificationException.
            Iterator listeners = (new ArrayList(preDrawListeners)).iterator();
            while(listeners.hasNext()) {
                SizeReadyCallback callback = (SizeReadyCallback)listeners.next();
                callback.onSizeReady(targetWidth, targetHeight);
            }

            ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
            // Removing a listener from a dead observer throws IllegalStateException, so the
            // observer is checked first.
            if (viewTreeObserver.isAlive()) {
                viewTreeObserver.removeOnPreDrawListener(viewPreDrawer.listener);
            }

            // After clearing, later pre-draw passes return early because the list is empty.
            viewPreDrawer.listener = null;
            preDrawListeners.clear();

            return true;
        } else {
            return true;
        }
    }
}

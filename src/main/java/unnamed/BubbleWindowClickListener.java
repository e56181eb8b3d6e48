/*
 * Click listener that passes a view click on to the bubble window's onGoClick listener, which it
 * reads at click time rather than at construction.
 */
package unnamed;

import android.view.View;

import com.cyvonex.study.utils.ui.HorizontalBubbleWindow;

public final class BubbleWindowClickListener implements View.OnClickListener {
    public final HorizontalBubbleWindow window;

    public BubbleWindowClickListener(HorizontalBubbleWindow window) {
        this.window = window;
    }

    @Override
    public final void onClick(View view) {
        HorizontalBubbleWindow bubble = window;
        // Without an onGoClick listener, the click does nothing.
        if (bubble.onGoClick != null) {
            View.OnClickListener listener = bubble.onGoClick;
            listener.onClick(view);
        }
    }
}

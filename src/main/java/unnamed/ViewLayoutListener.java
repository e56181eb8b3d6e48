package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.cyvonex.app.media.media.callback.RenderViewListener;
import com.cyvonex.app.media.media.player.BaseVKPlayer;

/**
 * Once the render view is laid out with a size, reports that size to the player's
 * RenderViewListener and stops listening.
 */
public final class ViewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final BaseVKPlayer player;
    public final View view;

    public ViewLayoutListener(BaseVKPlayer player, View view) {
        this.player = player;
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) return;
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        RenderViewListener listener = BaseVKPlayer.peekRenderViewListener(player);
        if (listener != null) listener.onGetSize(view.getWidth(), view.getHeight());
    }
}

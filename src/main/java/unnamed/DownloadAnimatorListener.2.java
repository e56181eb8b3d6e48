package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.cyvonex.vipenglish.gsyvideoplayer.moe.codeest.enviews.ENDownloadView;

public final class DownloadAnimatorListener extends AnimatorListenerAdapter {

    public final ENDownloadView view;

    public DownloadAnimatorListener(ENDownloadView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // The state is set before downloadAnim() so that call already sees the new value.
        view.mCurrentState = 1;
        view.downloadAnim();
    }
}

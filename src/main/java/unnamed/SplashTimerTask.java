package unnamed;

import com.cyvonex.app.talkenglish.ui.SplashActivity;

import java.util.TimerTask;

/** Fires on the splash Timer's thread and hands the first splash step to the main thread. */
public final class SplashTimerTask extends TimerTask {
    public final SplashActivity activity;

    public SplashTimerTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.runOnUiThread(new SplashRunnable(activity, 0));
    }
}

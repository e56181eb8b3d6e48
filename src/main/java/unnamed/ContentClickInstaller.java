/*
 * Runs as a task that sets a click listener on the login activity's root content view, and it
 * passes itself to that listener.
 */
package unnamed;

import com.cyvonex.app.talkenglish.vklogin.WXLoginActivity;

public final class ContentClickInstaller implements Runnable {
    public final WXLoginActivity activity;

    public ContentClickInstaller(WXLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.findViewById(android.R.id.content).setOnClickListener(new FinishOnClickListener2(this));
    }
}

/*
 * Finishes the activity held by the given ContentClickInstaller when the view it is attached to is
 * clicked.
 */
package unnamed;

import android.view.View;

public final class FinishOnClickListener2 implements View.OnClickListener {
    public final ContentClickInstaller host;

    public FinishOnClickListener2(ContentClickInstaller host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.activity.finish();
    }
}

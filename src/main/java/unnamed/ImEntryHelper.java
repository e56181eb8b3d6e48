/*
 * Hides the IM entry on an activity. It finds the IMEnterControlFragment tagged "IM_Entry" in the
 * framework FragmentManager, clears entryEnabled and sets the entry view to GONE.
 */
package unnamed;

import android.app.Activity;
import android.app.FragmentManager;
import android.view.View;

import com.cyvonex.app.lib.im.controler.IMEnterControlFragment;

public final class ImEntryHelper {

    public static final ImEntryHelper INSTANCE = new ImEntryHelper();

    public static void hideImEntry(Activity activity) {
        // A null or finishing activity, a null manager or a missing tagged fragment makes the call
        // a no-op.
        if(null == activity || activity.isFinishing()) {
            return;
        }

        FragmentManager man = activity.getFragmentManager();
        if(null == man){
            return;
        }

        IMEnterControlFragment fragment = (IMEnterControlFragment)man.findFragmentByTag("IM_Entry");
        if(null != fragment) {
            fragment.entryEnabled = false;
            if(null != fragment.entryView) {
                fragment.entryView.setVisibility(View.GONE);
            }
        }
    }
}

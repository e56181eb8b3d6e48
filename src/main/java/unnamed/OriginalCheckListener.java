/*
 * Click handler for the preview screen's original-image toggle. If any selected items exceed the
 * original size limit, it shows a dialog and leaves the toggle alone. Otherwise it flips the
 * activity's originalEnable flag and mirrors the new state in the check view.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;

import com.cyvonex.app.lib_photo_select.R;
import com.cyvonex.app.lib_photo_select.internal.ui.BasePreviewActivity;
import com.cyvonex.app.lib_photo_select.internal.ui.widget.IncapableDialog;

public final class OriginalCheckListener implements View.OnClickListener {

    public final BasePreviewActivity activity;

    public OriginalCheckListener(BasePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int count = activity.countOverMaxSize();
        if (count > 0) {

            // The message is filled with the count of oversized items and the configured maximum.
            IncapableDialog incapableDialog = IncapableDialog.newInstance("",
                    activity.getString(R.string.error_over_original_count, count, activity.spec.originalMaxSize));
            incapableDialog.show(activity.getSupportFragmentManager(),
                    IncapableDialog.class.getName());

            return;
        }

        activity.originalEnable = !activity.originalEnable;
        activity.originalCheck.setChecked(activity.originalEnable);
        // Only turning the option off resets the check color to white; turning it on leaves the
        // color as it is.
        if (!activity.originalEnable) {
            activity.originalCheck.setColor(Color.WHITE);

        }
    }
}

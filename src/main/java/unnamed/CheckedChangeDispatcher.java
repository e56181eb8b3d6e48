/*
 * Sends one checked-change event to one of two static handlers, chosen by an int fixed at
 * construction, passing along the held view cast to that handler's type.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import cn.com.cyvonex.vkloginui.view.PrivacyLayout;

import com.google.android.material.chip.Chip;

public final class CheckedChangeDispatcher implements CompoundButton.OnCheckedChangeListener {
    public final View target;
    public final int kind;

    public CheckedChangeDispatcher(View view, int kind) {
        this.kind = kind;
        target = view;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Any kind other than 0 takes the privacy branch, so target must then be a PrivacyLayout
        // or the cast throws.
        switch (kind) {
            case 0:
                Chip.a((Chip) target, buttonView, isChecked);
                break;
            default:
                PrivacyLayout.onPrivacyCheckedChanged((PrivacyLayout) target, buttonView, isChecked);
                break;
        }
    }
}

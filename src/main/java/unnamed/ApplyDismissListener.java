/*
 * Dismiss callback for a dialog opened through an Apply function; dismissing the dialog performs
 * no action and keeps no state.
 */
package unnamed;

import android.content.DialogInterface;

import com.cyvonex.app.lib.hybrid.function.Apply;

/**
 * 「申请」接口弹窗 Dismiss 回调
 */
public final class ApplyDismissListener implements DialogInterface.OnDismissListener {
    public ApplyDismissListener(Apply apply) {
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
    }
}

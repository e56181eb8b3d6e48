/*
 * Base for dialogs tied to an Activity that is held only weakly; subclasses implement show, while
 * DialogManager sets the listener and the showing flag.
 */
package com.cyvonex.app.utils.ui.dialog;

import android.app.Activity;

import java.lang.ref.WeakReference;

public abstract class BaseDialog {

    /**
     * activity - 该实现所关联的 Activity 的 ref, 我们不希望延长 Activity 的生命周期.
     */
    public final WeakReference activityRef;

    /**
     * 关闭回调
     */
    public IDialogListener.OnDismissListener dismissListener;

    /**
     * 是否正在显示
     */
    public boolean showing;

    public BaseDialog(Activity activity) {
        this.activityRef = new WeakReference(activity);
    }

    public abstract void show();

    public final Activity getActivity() {
        Activity act = ((Activity) activityRef.get());
        // Returns null both when the Activity was collected and when it is finishing, so callers
        // treat a closing screen like a missing one.
        return act == null || act.isFinishing() ? null : act;
    }

    public void setOnDismissListener(final IDialogListener.OnDismissListener listener) {
        this.dismissListener = listener;
    }

}

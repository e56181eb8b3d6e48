/*
 * Holds the toast currently shown, a ToastHandler tied to this holder, and the layout resource for
 * the common toast widget.
 */
package unnamed;

import android.widget.Toast;

import com.cyvonex.study.utils.module_study_utils.R;
public final class ToastHolder {

    public Toast toast;

    public final ToastHandler handler = new ToastHandler(this);
    public static final int TOAST_LAYOUT = R.layout.widget_common_toast;

}

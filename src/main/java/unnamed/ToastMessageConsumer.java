/*
 * On each emitted value, shows the stored message as a centered custom toast inflated from the
 * toast layout. Nothing happens when the message is null or empty. The emitted Long itself is
 * never read; the message fixed at construction decides the content.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.cyvonex.study.utils.ToastService;
import com.cyvonex.study.utils.module_study_utils.R;
import io.reactivex.functions.Consumer;

public final class ToastMessageConsumer implements Consumer<Long> {
    public final String message;

    public ToastMessageConsumer(ToastService toastService, String message) {
        this.message = message;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Long l) {
        String message = this.message;
        if (!TextUtils.isEmpty(message)) {
            // Each call builds a fresh holder and Toast from AppContextHolder.context, so nothing
            // carries over between emissions.
            ToastHolder customToast = new ToastHolder();
            customToast.toast = new Toast(AppContextHolder.context);
            View view = LayoutInflater.from(AppContextHolder.context).inflate(ToastHolder.TOAST_LAYOUT, null);
            ((TextView) view.findViewById(R.id.common_toast_msg)).setText(message);
            customToast.toast.setView(view);
            // 17 is Gravity.CENTER
            customToast.toast.setGravity(17, 0, 0);
            customToast.toast.show();
            customToast.handler.sendEmptyMessageDelayed(100, 2500L);
        }
    }
}

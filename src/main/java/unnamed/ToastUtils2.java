package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts of a message; a missing context or an empty message shows nothing.
 */
public final class ToastUtils2 {
    private ToastUtils2() {
    }

    public static void show(Context context, String message) {
        if (context == null || message == null || message.isEmpty()) {
            return;
        }
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, String message) {
        show(context, message);
    }

    /** An error's message, shown as the others are. */
    public static void e(Context context, String message) {
        show(context, message);
    }
}

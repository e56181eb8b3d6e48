package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.cyvonex.vipenglish.commonui.R;
import java.lang.reflect.Field;

public final class ToastUtils {
    public static Toast toast;
    public static TextView textView;

    public static final Field mTNField;
    public static final Field mHandlerField;

    static {
        Field tn;
        Field handler;
        try {
            tn = Toast.class.getDeclaredField("mTN");
            tn.setAccessible(true);
            handler = tn.getType().getDeclaredField("mHandler");
            handler.setAccessible(true);
        } catch (Exception e) {
            tn = null;
            handler = null;
        }
        mTNField = tn;
        mHandlerField = handler;
    }


    /**
     * Lazily builds one shared toast and text view from the application context, only when both
     * are still null. Later calls reuse them.
     */
    public static void ensureToast(Context context) {
        Context applicationContext = context.getApplicationContext();
        if (toast == null && textView == null) {
            toast = Toast.makeText(applicationContext, "", Toast.LENGTH_SHORT);

            textView = new TextView(context.getApplicationContext());
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f);
            textView.setGravity(Gravity.CENTER_HORIZONTAL);
            textView.setBackgroundResource(R.drawable.common_ui_toast_bg);
            textView.setPadding(DpConverter.dp2px(context, 20f), DpConverter.dp2px(context, 16f), DpConverter.dp2px(context, 20f), DpConverter.dp2px(context, 16f));
            textView.setTextColor(Color.parseColor("#FFFFFF"));
            toast.setView(textView);
        }
    }


    /**
     * Swaps the toast's internal handler for a ForwardingHandler that wraps the original. Any
     * exception leaves the toast unchanged.
     */
    public static void hookToastHandler(Toast toast) {
        try {
            Object tn = mTNField.get(toast);
            Handler mHandler = (Handler) mHandlerField.get(tn);
            mHandlerField.set(tn, new ForwardingHandler(mHandler));
        } catch (Exception e) {
        }
    }

    public static void showToast(Context context, String text) {

        // On API 26 and above, a fresh toast is built and hooked for each call. Below that, the
        // shared toast is reused with its text replaced.
        if (Build.VERSION.SDK_INT >= 26) {
            Context applicationContext = context.getApplicationContext();
            Toast toast = Toast.makeText(applicationContext, "", Toast.LENGTH_SHORT);

            TextView textView = new TextView(context.getApplicationContext());
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f);
            textView.setGravity(Gravity.CENTER_HORIZONTAL);
            textView.setBackgroundResource(R.drawable.common_ui_toast_bg);
            textView.setPadding(DpConverter.dp2px(context, 20f), DpConverter.dp2px(context, 16f), DpConverter.dp2px(context, 20f), DpConverter.dp2px(context, 16f));
            textView.setTextColor(Color.parseColor("#FFFFFF"));
            toast.setView(textView);

            textView.setText(text);
            toast.setGravity(Gravity.CENTER,0, 0);

            // hookToastHandler
            hookToastHandler(toast);
            toast.show();
        } else {
            // Only IllegalStateException from creation is ignored here.
            try {
                ensureToast(context);
            } catch (IllegalStateException exception) {
                // 忽略 Toast 初始化异常
            }
            textView.setText(text);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    // 顶部圆角样式的 Toast
    public static void showRoundToast(Context context, String text) {
        if (Build.VERSION.SDK_INT >= 26) {
            Context applicationContext = context.getApplicationContext();
            Toast toast = Toast.makeText(applicationContext, "", Toast.LENGTH_SHORT);

            TextView textView = new TextView(context.getApplicationContext());
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f);
            textView.setGravity(Gravity.CENTER_HORIZONTAL);
            textView.setBackgroundResource(R.drawable.common_ui_round_toast_bg);
            textView.setPadding(DpConverter.dp2px(context, 20f), DpConverter.dp2px(context, 12f), DpConverter.dp2px(context, 20f), DpConverter.dp2px(context, 12f));
            textView.setTextColor(Color.parseColor("#FFFFFF"));
            toast.setView(textView);

            textView.setText(text);
            toast.setGravity(Gravity.TOP,0, DpConverter.dp2px(context, 82f));

            // hookToastHandler
            hookToastHandler(toast);
            toast.show();
        } else {
            try {
                ensureToast(context);
            } catch (IllegalStateException exception) {
                // 忽略 Toast 初始化异常
            }
            textView.setText(text);
            // Gravity is set on every call because the shared toast may last have been centred by
            // showToast.
            toast.setGravity(Gravity.TOP, 0, DpConverter.dp2px(context, 82f));
            toast.show();
        }
    }

    private ToastUtils() {
    }
}

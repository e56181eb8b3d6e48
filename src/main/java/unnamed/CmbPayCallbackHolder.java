package unnamed;

import com.cyvonex.app.pay.callback.PayResultCallback;

/** Keeps the page's pay callback while the CMB Life app pays; VKCmbLifeListener answers it. */
public final class CmbPayCallbackHolder {
    private static final CmbPayCallbackHolder INSTANCE = new CmbPayCallbackHolder();
    public PayResultCallback payResultCallback;

    public static CmbPayCallbackHolder getInstance() {
        return INSTANCE;
    }
}

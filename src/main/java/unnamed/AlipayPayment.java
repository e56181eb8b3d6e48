package unnamed;

import android.content.Context;

import com.chinaums.pppay.unify.UnifyPayListener;

/** The unified pay plugin (Alipay QR or WeChat mini program); its listener gets each result. */
public final class AlipayPayment {
    private static AlipayPayment instance;
    public static Context appContext;
    public UnifyPayListener listener;
    public final PayClient payClient = new PayClient();

    /** The plugin's Alipay client; its listener gets the Alipay app's answer. */
    public static final class PayClient {
        public UnifyPayListener payListener;
    }

    public static synchronized AlipayPayment getInstance(Context context) {
        if (instance == null) {
            instance = new AlipayPayment();
            appContext = context.getApplicationContext();
        }
        return instance;
    }
}

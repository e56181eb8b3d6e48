package unnamed;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The app's one WeChat SDK handle: requests go out through it (login, share, pay) and WeChat's
 * answers, delivered to wxapi/WXEntryActivity, are read with it. The code names no WeChat app id.
 */
public final class WXApiManager {
    private static WXApiManager instance;
    public final IWXAPI api;

    private WXApiManager() {
        api = WXAPIFactory.createWXAPI(AppContextHolder.appContext, null);
    }

    public static synchronized WXApiManager getInstance() {
        if (instance == null) {
            instance = new WXApiManager();
        }
        return instance;
    }
}

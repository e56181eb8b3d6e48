package cn.com.cyvonex.vkloginui.wx;

import android.app.Activity;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Asks the WeChat app for a login (SendAuth); WeChat answers through the app's WXEntryActivity.
 */
public class WXHandlerUI {
    public void sendReq(Activity activity) {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = activity.getPackageName();
        WXAPIFactory.createWXAPI(activity, null).sendReq(req);
    }
}

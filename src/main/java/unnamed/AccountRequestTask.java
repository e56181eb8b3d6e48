/*
 * Runs one account request on whatever thread executes it. It checks the request type, builds a
 * query URL from SdkConfig.host and the context's parameters, then sends it with fixed headers and
 * the payload through HttpClient. The outcome goes to the callback. SdkConfig.typeFlag is shared
 * static state: run resets it to false, then sets it to true for types 2 and 3. Any exception
 * thrown along the way is reported with the same code as an empty response.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public final class AccountRequestTask implements Runnable {

    public final int type;
    public final Context context;
    public final com.unicom.online.account.kernel.y callback;
    public final Object payload;

    public AccountRequestTask(AuthRequestHelper helper, int type, Context context,
                              com.unicom.online.account.kernel.y callback, Object payload) {
        this.type = type;
        this.context = context;
        this.callback = callback;
        this.payload = payload;
    }

    @Override
    public final void run() {
        String requestUrl = "";
        try {
            SdkConfig.typeFlag = false;
            int type = this.type;
            Context context = this.context;
            com.unicom.online.account.kernel.y callback = this.callback;

            // Types 2 to 5 are accepted, and any other type gets code 410009 with no request sent.
            // For example, type 4 passes both checks but leaves typeFlag false, while type 3 sets
            // it true.
            if (type != 2 && type != 3) {
                if (type != 4 && type != 5) {
                    callback.a(410009, "410009no this type");
                    return;
                }
            } else {
                SdkConfig.typeFlag = true;
            }
            // The URL is rebuilt from SdkConfig.host on every run, so a host change takes effect
            // on the next request.
            requestUrl = "https://" + SdkConfig.host + "/unicomAuth/android/v3.0/qc?";
            Map params = AuthRequestHelper.buildParams(context);
            requestUrl = requestUrl + AppUtils.buildQuery(params);

            new HttpClient();
            Map<String, Object> headers = new HashMap();
            headers.put("user-agent", "Mozilla/5.0 (Linux; U; Android %s) AppleWebKit/533.1 (KHTML, like Gecko) Version/4.0 %sSafari/533.1");
            headers.put("netType", "2");
            headers.put("os", "android");
            headers.put("Accept", "*/*");
            String response = HttpClient.request(requestUrl, headers, payload);
            // In network mode 1 the release happens after the response is read and before it is
            // checked. A failed release is only printed, so the callback still fires.
            if (SdkConfig.networkMode == 1) {
                try {
                    heartBeatRequestManager.getInstance().releaseNetwork();
                    AppUtils.log("\n  WIFI + 流量 \n call releaseNetwork() \n");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // TextUtils.isEmpty treats null and "" alike, so both map to 410022. Any non-empty
            // body is handed over unparsed with code 1.
            if (TextUtils.isEmpty(response)) {
                callback.a(410022, "网络请求响应为空");
            } else {
                callback.a(1, response);
            }
        } catch (Exception e) {
            e.printStackTrace();
            this.callback.a(410022, "网络请求响应为空");
        }

    }
}

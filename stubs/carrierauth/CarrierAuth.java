/*
 * Stand-in for the carrier's one-tap sign-in service (the carrier's number-authentication SDK and
 * its server; the SDK is not served, and the pieces of it in `unnamed`, AccountRequestTask and
 * HostAddressResolver, stay out of the build). A sign-in service is not rebuilt: this knows the
 * device's own number as the carrier's network would, from the SIM (TelephonyManager's line-1
 * number; without one, one-tap login is unavailable), shows it masked for the pre-login, and for a
 * login hands out a one-time token for it, which the login server exchanges back for the number
 * (phoneOfToken, the carrier server's side, which the stub server calls).
 */
package carrierauth;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class CarrierAuth {
    public static final int OK = 0;
    public static final int UNAVAILABLE = 1;

    /** Gets OK and the value asked for, or UNAVAILABLE and a message. */
    public interface Callback {
        void onResult(int code, String value);
    }

    private static final Map<String, String> TOKENS = new ConcurrentHashMap<>();

    private CarrierAuth() {
    }

    private static String number(Context context) {
        try {
            TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            return telephony == null ? null : telephony.getLine1Number();
        } catch (SecurityException e) {
            return null;
        }
    }

    /** The device's number masked (138****0001). */
    public static void preLogin(Context context, Callback callback) {
        String number = number(context);
        if (TextUtils.isEmpty(number) || number.length() < 7) {
            callback.onResult(UNAVAILABLE, "无法使用本机号码一键登录");
        } else {
            callback.onResult(OK, number.substring(0, 3) + "****" + number.substring(number.length() - 4));
        }
    }

    /** A one-time token for the device's number. */
    public static void getToken(Context context, Callback callback) {
        String number = number(context);
        if (TextUtils.isEmpty(number)) {
            callback.onResult(UNAVAILABLE, "无法使用本机号码一键登录");
            return;
        }
        String token = UUID.randomUUID().toString();
        TOKENS.put(token, number);
        callback.onResult(OK, token);
    }

    /** The number a token stands for, once; null for an unknown or used token. */
    public static String phoneOfToken(String token) {
        return token == null ? null : TOKENS.remove(token);
    }
}

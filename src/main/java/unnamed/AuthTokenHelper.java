package unnamed;

import android.content.Context;

/**
 * The login token. AccountStateObserver stores it on login in the private "config" preferences
 * under "account_token"; logout (AccountSupervisor) and revoking consent (Apply) blank that file.
 */
public final class AuthTokenHelper {

    /**
     * Gives an empty string when no one is logged in.
     */
    public static String getToken(Context context) {
        return context.getSharedPreferences("config", Context.MODE_PRIVATE).getString("account_token", "");
    }

    public static String getAuthToken(Context context) {
        return getToken(context);
    }

    public static String readToken(Context context) {
        return getToken(context);
    }

    /**
     * The value of the "Authorization" header: the token itself, empty when logged out.
     */
    public static String buildAuthorization(Context context) {
        return getToken(context);
    }

    /** The form a token takes in the stored sign-in token list (Base64 of its UTF-8 bytes). */
    public static String encode(String token) {
        return android.util.Base64.encodeToString(token.getBytes(java.nio.charset.StandardCharsets.UTF_8), android.util.Base64.NO_WRAP);
    }
}

/*
 * Account-check listener that runs once a parent id exists. The first time it runs, it marks the
 * privacy policy as agreed in SharedPreferences, then removes the current encoded auth token from
 * a JSON token list stored in another preferences file. The result code and the proxy argument are
 * ignored.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.cyvonex.app.account.iinterface.CheckAndGetAccountListener;
import com.cyvonex.app.user.AppUserApplicationProxy;

import java.util.ArrayList;

public final class PrivacyPolicyChecker implements CheckAndGetAccountListener {

    public final Application application;

    public PrivacyPolicyChecker(AppUserApplicationProxy proxy, Application application) {
        this.application = application;
    }

    @Override
    public final void onResult(int code) {
        // Runs for every result code; a null or empty parent id means nothing changes.
        if (!TextUtils.isEmpty(UserAccountManager.getInstance(application).getParentId())) {
            // Checking the flag first means the token list is rewritten only when the flag flips
            // from false to true.
            if (!application.getSharedPreferences(PrivacyConfig.privacyPolicyKey, Context.MODE_PRIVATE)
                    .getBoolean("hasAgreedPrivacyPolicy", false)) {
                SharedPreferences.Editor editor = application.getSharedPreferences(PrivacyConfig.privacyPolicyKey, Context.MODE_PRIVATE).edit();
                editor.putBoolean("hasAgreedPrivacyPolicy", true);
                editor.apply();
                removePrivacyPolicyToken();
            }
        }
    }

    private void removePrivacyPolicyToken(){
        String jsonToken = application.getSharedPreferences("privacyPolicyToken", Context.MODE_PRIVATE)
                .getString("signInTokenArray", "");

        // Gson returns null for an empty string, which is the default when no list was saved; the
        // null check below handles that.
        ArrayList<String> tokenArray = GsonHolder.getGson().fromJson(jsonToken, new TokenListType().type);

        //if the token is in the array, remove it.
        String token = AuthTokenHelper.encode(AuthTokenHelper.getToken(application));
        if (tokenArray != null && tokenArray.contains(token)) {
            // remove(Object) drops only the first occurrence, so duplicate copies of the token
            // stay in the list.
            tokenArray.remove(token);
            String latestJsonToken = GsonHolder.getGson().toJson(tokenArray);
            SharedPreferences.Editor editor = application.getSharedPreferences("privacyPolicyToken", Context.MODE_PRIVATE).edit();
            editor.putString("signInTokenArray", latestJsonToken);
            editor.apply();
        }
    }
}

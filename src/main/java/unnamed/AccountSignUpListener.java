/*
 * On every sign-up result, appends the current auth token, encoded, to a JSON string array. The
 * array is kept in the "privacyPolicyToken" shared preferences under "signInTokenArray". It is
 * read, parsed with Gson, extended and written back in one pass.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.cyvonex.app.account.iinterface.SignUpResultListener;
import com.cyvonex.app.user.AppUserApplicationProxy;

import java.util.ArrayList;

/**
 * A new sign-up's token goes into the stored sign-in token list, which PrivacyPolicyChecker empties
 * once that parent has agreed to the privacy policy.
 */
public final class AccountSignUpListener implements SignUpResultListener {
    public final Application application;

    public AccountSignUpListener(AppUserApplicationProxy proxy, Application application) {
        this.application = application;
    }

    @Override
    public void onResult(int result, String errorType) {
        String token = AuthTokenHelper.getToken(application);
        // With no token there is nothing to record, so the stored list is left alone.
        if (token.isEmpty()) {
            return;
        }
        String json = application.getSharedPreferences("privacyPolicyToken", Context.MODE_PRIVATE).getString("signInTokenArray", "");
        ArrayList<String> tokens = GsonHolder.getGson().fromJson(json, new TokenListType().type);
        // An absent key yields "", which Gson parses to null, so the first sign-up starts a fresh
        // list.
        if (tokens == null) {
            tokens = new ArrayList<>();
        }
        // Duplicates are not checked, so the same token signed up twice is stored twice.
        tokens.add(AuthTokenHelper.encode(token));
        application.getSharedPreferences("privacyPolicyToken", Context.MODE_PRIVATE).edit()
                .putString("signInTokenArray", GsonHolder.getGson().toJson(tokens)).apply();
    }
}

package unnamed;

import android.webkit.ValueCallback;

import com.cyvonex.vipenglish.account.data.DefaultAccountCookieRepository;

/**
 * Receives the Boolean result of a WebView cookie call.
 */
public final class CookieSetCallback implements ValueCallback<Boolean> {
    @Override
    public final void onReceiveValue(Boolean obj) {
        Boolean bool = (Boolean) obj;
        DefaultAccountCookieRepository.Companion companion = DefaultAccountCookieRepository.Companion;
    }
}

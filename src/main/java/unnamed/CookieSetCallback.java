package unnamed;

import android.webkit.ValueCallback;

import com.cyvonex.vipenglish.account.data.DefaultAccountCookieRepository;

/**
 * Receives a Boolean result from a WebView callback; any other type fails the cast.
 */
public final class CookieSetCallback implements ValueCallback {
    @Override
    public final void onReceiveValue(Object obj) {
        Boolean bool = (Boolean) obj;
        DefaultAccountCookieRepository.Companion companion = DefaultAccountCookieRepository.Companion;
    }
}

package unnamed;

import android.content.Context;

import com.cyvonex.app.talkenglish.TEApp;

/**
 * Makes sure the app's start-up (the SDKs and services that wait for the privacy consent) has run
 * before the account's screens open; TEApp.init runs it once.
 */
public final class CommonInitializer {

    public static void init(Context context) {
        ((TEApp) context.getApplicationContext()).init();
    }
}

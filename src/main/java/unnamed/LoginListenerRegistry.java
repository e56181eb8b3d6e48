package unnamed;

import com.cyvonex.app.account.iinterface.LoginResultListener;

import java.util.HashMap;

/**
 * The app login result listeners kept per login screen, so that a screen going away takes its
 * listener out of UserAccountManager's list again.
 */
public final class LoginListenerRegistry {
    public static final HashMap<Object, LoginResultListener> listeners = new HashMap<>();

    private LoginListenerRegistry() {
    }
}

package cn.com.cyvonex.engine.suits.vklogincore.wx;

import java.util.ArrayList;

/**
 * Hands WeChat's answers (a login's auth code, a mini program's message) to the screens and
 * listeners that wait for them.
 */
public class WXDispatchCore {
    private static final WXDispatchCore INSTANCE = new WXDispatchCore();
    public final ArrayList<IDispatchListener> dispatchListeners = new ArrayList<>();

    public static WXDispatchCore getInstance() {
        return INSTANCE;
    }

    /** A screen registered twice (its base and the app's own screen) gets each answer once. */
    public void addWXLoginRespListener(IDispatchListener listener) {
        if (!dispatchListeners.contains(listener)) dispatchListeners.add(listener);
    }

    public void removeWXLoginRespListener(IDispatchListener listener) {
        dispatchListeners.remove(listener);
    }

    public void dispatch(String code) {
        for (IDispatchListener listener : new ArrayList<>(dispatchListeners)) {
            listener.dispatchData(code);
        }
    }
}

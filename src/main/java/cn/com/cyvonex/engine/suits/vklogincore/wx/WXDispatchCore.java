package cn.com.cyvonex.engine.suits.vklogincore.wx;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands WeChat's login answer (the auth code) to the WeChat login screens that wait for it.
 */
public class WXDispatchCore {
    private static final WXDispatchCore INSTANCE = new WXDispatchCore();
    private final List<IDispatchListener> listeners = new ArrayList<>();

    public static WXDispatchCore getInstance() {
        return INSTANCE;
    }

    /** A screen registered twice (its base and the app's own screen) gets each answer once. */
    public void addWXLoginRespListener(IDispatchListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeWXLoginRespListener(IDispatchListener listener) {
        listeners.remove(listener);
    }

    public void dispatch(String code) {
        for (IDispatchListener listener : new ArrayList<>(listeners)) {
            listener.dispatchData(code);
        }
    }
}

package unnamed;

import com.cyvonex.app.wx.iinterface.IDispatchListener;

import java.util.ArrayList;

/** The app's listeners for WeChat's answers (a bind's auth code, a mini program's message). */
public final class AppLoginTracker {
    private static final AppLoginTracker INSTANCE = new AppLoginTracker();
    public final ArrayList<IDispatchListener> dispatchListeners = new ArrayList<>();

    public static AppLoginTracker getInstance() {
        return INSTANCE;
    }

    public void addListener(IDispatchListener listener) {
        if (!dispatchListeners.contains(listener)) {
            dispatchListeners.add(listener);
        }
    }

    public void dispatch(String data) {
        for (IDispatchListener listener : new ArrayList<>(dispatchListeners)) {
            listener.dispatchData(data);
        }
    }
}

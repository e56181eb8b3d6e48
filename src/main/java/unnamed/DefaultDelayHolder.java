/*
 * Picks the shared Delay once, at class load. It is the default executor unless a system property
 * opts into the main dispatcher.
 */
package unnamed;

import kotlinx.coroutines.Delay;

public abstract class DefaultDelayHolder {
    public static final Delay delay;

    static {
        int processorCount = kotlinx.coroutines.internal.SystemPropsKt.getAVAILABLE_PROCESSORS();
        String property = null;
        try {
            // A SecurityException leaves property null, which counts as not opted in.
            property = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException e) {
        }
        Delay result;
        // The main dispatcher is used only when opted in and actually present.
        if (property != null ? !Boolean.parseBoolean(property) : true) {
            result = kotlinx.coroutines.DefaultExecutor.INSTANCE;
        } else {
            kotlinx.coroutines.Dispatchers dispatchers = kotlinx.coroutines.Dispatchers.INSTANCE;
            kotlinx.coroutines.MainCoroutineDispatcher dispatcher = MainDispatcherLoader.dispatcher;
            // Also falls back when the loaded main dispatcher does not implement Delay.
            result = !kotlinx.coroutines.internal.MainDispatchersKt.isMissing(dispatcher) && dispatcher instanceof Delay
                    ? (Delay) dispatcher
                    : kotlinx.coroutines.DefaultExecutor.INSTANCE;
        }
        delay = result;
    }
}

package unnamed;

import kotlinx.coroutines.Delay;

public abstract class DefaultDelayHolder {
    public static final Delay delay;

    static {
        int processorCount = CoroutineProps.processorCount;
        String property = null;
        try {
            // A SecurityException leaves property null, which selects the default executor.
            property = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException e) {
        }
        Delay result;
        // The main dispatcher is used only when opted in and actually present.
        if (property != null ? !Boolean.parseBoolean(property) : true) {
            result = DefaultDelayExecutor.INSTANCE;
        } else {
            DispatcherHolder dispatchers = DispatcherHolder.INSTANCE;
            MainDispatcher dispatcher = MainDispatcherHolder.dispatcher;
            // Falls back to the default executor when the main dispatcher is missing or cannot
            // delay.
            result = !(dispatcher.getImmediate() instanceof MissingMainDispatcher) && dispatcher instanceof Delay
                    ? (Delay) dispatcher
                    : DefaultDelayExecutor.INSTANCE;
        }
        delay = result;
    }
}

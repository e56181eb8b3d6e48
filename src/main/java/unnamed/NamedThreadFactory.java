/*
 * Builds threads that all carry one fixed name and a chosen daemon flag; the one-argument
 * constructor makes daemon threads.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

/**
 * Makes threads with the given name, daemon threads unless told otherwise.
 */
public final class NamedThreadFactory implements ThreadFactory {
    public final String name;
    public final boolean daemon;

    public NamedThreadFactory(String name) {
        this(name, true);
    }

    public NamedThreadFactory(String name, boolean daemon) {
        this.name = name;
        this.daemon = daemon;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        // Names are not numbered, so every thread from one factory shows the same name.
        Thread thread = new Thread(runnable, name);
        thread.setDaemon(daemon);
        return thread;
    }
}

/*
 * Resolves the main coroutine dispatcher once, while the class initializes: all
 * MainDispatcherFactory services found by ServiceLoader are gathered into a list, the one with the
 * highest load priority is chosen, and the dispatcher it creates from the whole list is stored in
 * the static dispatcher field. With no factory found, initialization throws IllegalStateException,
 * so the first access to the class fails with ExceptionInInitializerError.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ServiceLoader;

import kotlin.jvm.JvmField;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherFactory;

import org.jetbrains.annotations.NotNull;

public final class MainDispatcherLoader
{
    @NotNull
    public static final MainDispatcherLoader INSTANCE = new MainDispatcherLoader();
    @JvmField
    @NotNull
    public static final MainCoroutineDispatcher dispatcher;

    static {
        // reading this field makes sure its class is initialized first
        final int availableProcessors = kotlinx.coroutines.internal.SystemPropsKt.getAVAILABLE_PROCESSORS();
        Object factory = null;
        String property = null;
        // A SecurityException from reading the property is swallowed and property stays null.
        try {
            property = System.getProperty("kotlinx.coroutines.fast.service.loader");
        } catch (SecurityException e) {}
        if (property != null) {
            Boolean.parseBoolean(property);
        }
        // Lookup uses the class loader that loaded MainDispatcherFactory itself.
        Iterator iterator = ServiceLoader.load(MainDispatcherFactory.class, MainDispatcherFactory.class.getClassLoader()).iterator();
        ArgumentChecks.checkNotNullParameter(iterator, "<this>");
        // An iterator-backed sequence can be walked only once.
        Sequence sequence = SequencesKt.asSequence(iterator);
        // The list is needed twice: for the priority scan and as the argument to createDispatcher.
        final List factories = SequencesKt.toList(sequence);

        // pick the factory with the highest load priority
        final Iterator candidates = ((Iterable) factories).iterator();
        if (candidates.hasNext()) {
            factory = candidates.next();
            if (candidates.hasNext()) {
                int loadPriority = ((MainDispatcherFactory) factory).getLoadPriority();
                do {
                    final Object candidate = candidates.next();
                    final int candidatePriority = ((MainDispatcherFactory) candidate).getLoadPriority();
                    // The strict comparison keeps the earlier factory on ties; e.g. priorities 1,
                    // 5, 5 select the second factory.
                    if (loadPriority < candidatePriority) {
                        factory = candidate;
                        loadPriority = candidatePriority;
                    }
                } while (candidates.hasNext());
            }
        }
        final MainDispatcherFactory mainFactory = (MainDispatcherFactory) factory;
        MainCoroutineDispatcher created = null;
        // mainFactory is null only when no factory was found.
        if (mainFactory != null) {
            try {
                created = mainFactory.createDispatcher(factories);
            } catch (Throwable e) {
                // The chosen factory's hintOnError runs before the original throwable is rethrown.
                mainFactory.hintOnError();
                throw e;
            }
        }
        if (created == null) {
            throw new IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
        }
        dispatcher = created;
    }

    /**
     * Private, so INSTANCE is the only instance.
     */
    private MainDispatcherLoader() {}
}

/*
 * An abstract coroutine dispatcher that is also Closeable; its static Key is copied from
 * ExecutorCoroutineDispatcher.Key once, when the class is initialized.
 */
package unnamed;

import java.io.Closeable;

import kotlinx.coroutines.ExecutorCoroutineDispatcher;

import org.jetbrains.annotations.NotNull;

public abstract class CloseableDispatcher extends kotlinx.coroutines.CoroutineDispatcher implements Closeable
{
    /**
     * The library's ExecutorCoroutineDispatcher key, shared by every subclass.
     */
    @NotNull
    public static final ExecutorCoroutineDispatcher.Key Key;

    public CloseableDispatcher() {
    }

    static {
        Key = ExecutorCoroutineDispatcher.Key;
    }
}

package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A completion handler that a job calls with the cause it completed with (kotlinx.coroutines'
 * completion handler base). The subclasses name the handling method differently; each overrides
 * the one that its invoke calls.
 */
public abstract class BaseHolderParent implements Function1 {
    public void handle(Throwable cause) {
    }

    public void onCancellation(Throwable cause) {
    }
}

/*
 * Exposes the standard COROUTINE_SUSPENDED marker that suspending calls return when they suspend.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public class CoroutineUtils extends CoroutineIntrinsicsBase {
    public static CoroutineSingletons getCOROUTINE_SUSPENDED() {
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}

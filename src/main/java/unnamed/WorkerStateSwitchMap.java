/*
 * Builds a table that maps each coroutine scheduler worker state's ordinal to a case number from 1
 * to 5: parking, blocking, CPU-acquired, dormant, terminated.
 */
package unnamed;

import kotlinx.coroutines.scheduling.CoroutineScheduler;

public abstract class WorkerStateSwitchMap {
    public static final int[] $EnumSwitchMapping$0;
    static {
        // Sized by the runtime's count of states, so any state not listed below keeps 0.
        int[] iArr = new int[CoroutineScheduler.WorkerState.values().length];
        // Each catch lets the table still build when that constant is missing at runtime; the slot
        // is then left at 0.
        try {
            iArr[CoroutineScheduler.WorkerState.PARKING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[CoroutineScheduler.WorkerState.BLOCKING.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[CoroutineScheduler.WorkerState.CPU_ACQUIRED.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            iArr[CoroutineScheduler.WorkerState.DORMANT.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            iArr[CoroutineScheduler.WorkerState.TERMINATED.ordinal()] = 5;
        } catch (NoSuchFieldError e5) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}

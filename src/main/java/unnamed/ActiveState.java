/*
 * Singleton job-state marker: the private constructor leaves INSTANCE as the only object, and
 * toString always reports the fixed text Active.
 */
package unnamed;

import kotlinx.coroutines.NotCompleted;

import org.jetbrains.annotations.NotNull;

/**
 * Active state of a job.
 */
public final class ActiveState implements NotCompleted {
        @NotNull
        public static final ActiveState INSTANCE = new ActiveState();

        private ActiveState() {
            super();
        }

        @Override
        @NotNull
        public String toString() {
            return "Active";
        }
    }

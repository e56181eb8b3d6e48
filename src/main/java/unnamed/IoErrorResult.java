/*
 * Download result built in a failed state, with the given IOException stored as cause.
 */
package unnamed;

import java.io.IOException;

public final class IoErrorResult extends DownloadExceptionTracker {
        public IoErrorResult(IOException exception) {
            super(null);
            failed = true;
            cause = exception;
        }
    }

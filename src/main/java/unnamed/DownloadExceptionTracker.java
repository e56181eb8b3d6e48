/*
 * Collects the outcome of a multi-point download. recordException sorts each IOException into one
 * of several volatile flags and mostly keeps it as cause; isFailed reports whether any flag is
 * set. Because the fields are volatile, threads that record errors and threads that poll isFailed
 * see each other's writes. canceled is only written from outside this class.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.liulishuo.okdownload.core.exception.FileBusyAfterRunException;
import com.liulishuo.okdownload.core.exception.InterruptException;
import com.liulishuo.okdownload.core.exception.PreAllocateException;
import com.liulishuo.okdownload.core.exception.ResumeFailedException;
import com.liulishuo.okdownload.core.exception.ServerCanceledException;

import java.io.IOException;
import java.net.SocketException;

public class DownloadExceptionTracker {
    public volatile IOException cause;
    public volatile boolean resumeFailed;
    public volatile boolean canceled;
    public volatile boolean serverCanceled;
    public volatile boolean failed;
    public volatile boolean busy;
    public volatile boolean preAllocateFailed;
    public String path;
    public final com.liulishuo.okdownload.core.file.MultiPointOutputStream file;

    public DownloadExceptionTracker(@NonNull com.liulishuo.okdownload.core.file.MultiPointOutputStream file) {
        this.file = file;
    }

    public final void recordException(IOException ex) {
        // Once canceled is set, later exceptions change nothing, so cause keeps its earlier value.
        if (canceled) {
            return;
        }

        if (ex instanceof ResumeFailedException) {
            resumeFailed = true;
            cause = ex;
        } else if (ex instanceof ServerCanceledException) {
            serverCanceled = true;
            cause = ex;
        } else if (ex == FileBusyAfterRunException.SIGNAL) {
            busy = true;
        } else if (ex instanceof PreAllocateException) {
            preAllocateFailed = true;
            cause = ex;
        } else if (ex != InterruptException.SIGNAL) {
            failed = true;
            cause = ex;
            if (!(ex instanceof SocketException)) {
                ex.toString();
                String method = com.liulishuo.okdownload.core.Util.METHOD_HEAD;
            }
        }
    }

    public final com.liulishuo.okdownload.core.file.MultiPointOutputStream getInfo() {
        // Only an instance made through the private no-argument constructor has a null file.
        if (file == null) {
            throw new IllegalArgumentException();
        }
        return this.file;
    }

    public final boolean isFailed() {
        return resumeFailed || canceled || serverCanceled || failed || busy || preAllocateFailed;
    }

    private DownloadExceptionTracker() {
        file = null;
    }
}

/*
 * No-op implementation of okdownload's DownloadListener in which every callback body is empty.
 * Every callback except taskEnd is final, so a subclass can react only to a download ending. All
 * other progress and connection events are silently dropped.
 */
package unnamed;

import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;

import java.util.Map;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;

public class DownloadListenerAdapter implements DownloadListener {


    /**
     * Final and empty, like every callback except taskEnd, so subclasses cannot observe a task
     * starting.
     */
    @Override
    public final void taskStart(DownloadTask task) {
    }


    @Override
    public final void connectTrialStart(DownloadTask task, Map headerFields) {
    }


    @Override
    public final void connectTrialEnd(DownloadTask task,
                                      int responseCode, Map headerFields) {

    }


    @Override
    public final void downloadFromBeginning(DownloadTask task,
                                            BreakpointInfo info,
                                            ResumeFailedCause cause) {

    }


    @Override
    public final void downloadFromBreakpoint(DownloadTask task, BreakpointInfo info) {

    }


    @Override
    public final void connectStart(DownloadTask task,
                                   int blockIndex, Map headerFields) {

    }


    @Override
    public final void connectEnd(DownloadTask task,
                                 int blockIndex, int responseCode,
                                 Map headerFields) {

    }


    @Override
    public final void fetchStart(DownloadTask task, int blockIndex, long contentLength) {

    }

    /**
     * Per-block byte increments are discarded, and because the method is final, subclasses cannot
     * track progress.
     */
    @Override
    public final void fetchProgress(DownloadTask task, int blockIndex, long increaseBytes) {

    }

    @Override
    public final void fetchEnd(DownloadTask task, int blockIndex, long contentLength) {

    }


    /**
     * The only overridable hook. A subclass receives the task, its EndCause, and realCause, which
     * carries the underlying exception when there is one.
     */
    @Override
    public void taskEnd(DownloadTask task, EndCause cause,
                        Exception realCause) {
    }

}

/*
 * Schedules download calls across four lists: ready async calls, running async calls, running sync
 * calls and finishing calls. promoteReadyCalls moves ready calls onto a thread pool until five
 * uncanceled async calls run, and ends any call whose file is already in use. To cancel,
 * findSameTask first pulls the matching call out of the lists, then notifyCanceled cancels the
 * running ones and reports CANCELED. endIfCompleted and endIfConflicting let a new task end early
 * when its file is already complete or another call holds the same task or file. The synchronized
 * methods share this object's monitor.
 */
package unnamed;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.StatusUtil;
import com.liulishuo.okdownload.core.IdentifiedTask;
import com.liulishuo.okdownload.core.Util;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.breakpoint.BreakpointStore;
import com.liulishuo.okdownload.core.breakpoint.DownloadStore;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.dispatcher.CallbackDispatcher;
import com.liulishuo.okdownload.core.download.DownloadCall;
import com.liulishuo.okdownload.core.download.DownloadStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class TaskCallDispatcher {

    /**
     * Calls waiting for a slot; promoteReadyCalls takes them in list order.
     */
    public final List<DownloadCall> readyAsyncCalls;

    /**
     * Calls handed to the executor. Their count minus canceledRunningCount is checked against
     * maxParallelRunningCount.
     */
    public final List<DownloadCall> runningAsyncCalls;

    /**
     * These calls don't count against the limit, but isFileBusy and findSameTask still check them.
     */
    public final List<DownloadCall> runningSyncCalls;

    /**
     * endIfConflicting moves a finishing call here when the same task is submitted again.
     */
    public final List<DownloadCall> finishingCalls;

    public final int maxParallelRunningCount;
    // Running async calls that were canceled but not yet removed; they don't count against the limit.
    public final AtomicInteger canceledRunningCount;
    // While above zero, ready calls are not promoted.
    public final AtomicInteger skipProcessingCount;
    /**
     * volatile, and created on first use by executorService.
     */
    public volatile ThreadPoolExecutor executor;
    /**
     * Passed to validInfoOnCompleted by endIfCompleted.
     */
    public DownloadStore store;

    public TaskCallDispatcher() {
        this(new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList());
    }

    /**
     * The four lists are kept in order as ready, running async, running sync and finishing. They
     * are used as given, not copied.
     */
    public TaskCallDispatcher(List<DownloadCall> arrayListPool, List<DownloadCall> arrayListReadyRun, List<DownloadCall> arrayListRunning,
                              List<DownloadCall> arrayListFinishing) {
        maxParallelRunningCount = 5;
        this.canceledRunningCount = new AtomicInteger();
        this.skipProcessingCount = new AtomicInteger();
        this.readyAsyncCalls = arrayListPool;
        this.runningAsyncCalls = arrayListReadyRun;
        this.runningSyncCalls = arrayListRunning;
        this.finishingCalls = arrayListFinishing;
    }


    /**
     * Finds the call for a task, matched by identity or equal id, checking the ready list, then
     * running async, then running sync. The call goes into arr, and also into arr1 when it is
     * running. The search stops at the first match.
     */
    public final synchronized void findSameTask(IdentifiedTask task, ArrayList<DownloadCall> arr, ArrayList<DownloadCall> arr1) {
        Iterator<DownloadCall> pickProtocolFile = this.readyAsyncCalls.iterator();
        while (pickProtocolFile.hasNext()) {
            DownloadCall oaid = pickProtocolFile.next();
            if (oaid.task == task || oaid.task.getId() == task.getId()) {
                // A ready call that is already canceled or finishing is not returned. The search
                // still ends here, so the running lists are not checked.
                if (!oaid.isCanceled() && !oaid.isFinishing()) {
                    // A ready call has not started, so it is taken out of the queue; running calls
                    // stay in their lists.
                    pickProtocolFile.remove();
                    arr.add(oaid);
                }
                return;
            }
        }
        Iterator<DownloadCall> backgroundUrl = this.runningAsyncCalls.iterator();
        while (backgroundUrl.hasNext()) {
            DownloadCall gidNew = backgroundUrl.next();
            if (gidNew.task == task || gidNew.task.getId() == task.getId()) {
                // arr1 marks running calls, which need a real cancel and not just removal.
                arr.add(gidNew);
                arr1.add(gidNew);
                return;
            }
        }
        Iterator<DownloadCall> iterator = this.runningSyncCalls.iterator();
        while (iterator.hasNext()) {
            DownloadCall next = iterator.next();
            if (next.task == task || next.task.getId() == task.getId()) {
                arr.add(next);
                arr1.add(next);
                break;
            }
        }
    }

    public final synchronized ExecutorService executorService() {
        if (this.executor == null) {
            String methodHead = Util.METHOD_HEAD;
            // Core size 0, an effectively unbounded maximum and a SynchronousQueue mean each
            // execute hands off to an idle thread or starts a new one, and idle threads exit after
            // 60 seconds. The limit on parallel downloads comes from promoteReadyCalls, not from
            // this pool.
            this.executor = new ThreadPoolExecutor(0, 2147483647, 60, TimeUnit.SECONDS,
                    new SynchronousQueue(), Util.threadFactory("OkDownload Download", false));
        }
        return this.executor;
    }

    /**
     * Takes the two lists filled by findSameTask: arr1 holds running calls to cancel, and arr
     * holds every call to report.
     */
    public final synchronized void notifyCanceled(ArrayList<DownloadCall> arr, ArrayList<DownloadCall> arr1) {
        arr1.size();
        String methodHead = Util.METHOD_HEAD;
        if (!arr1.isEmpty()) {
            for (DownloadCall next : arr1) {
                // A running call whose cancel returns false is dropped from arr, so no CANCELED
                // end is sent for it here.
                if (!next.cancel()) {
                    arr.remove(next);
                }
            }
        }
        arr.size();
        String methodHeadAfter = Util.METHOD_HEAD;
        if (!arr.isEmpty()) {
            // With exactly one call, a single taskEnd is sent; two or more go through
            // endTasksWithCanceled as one batch.
            if (arr.size() <= 1) {
                OkDownload.with().callbackDispatcher().dispatch().taskEnd(arr.get(0).task, EndCause.CANCELED, null);
            } else {
                ArrayList<DownloadTask> arr2 = new ArrayList();
                for (DownloadCall i : arr) {
                    arr2.add(i.task);
                }
                OkDownload.with().callbackDispatcher().endTasksWithCanceled(arr2);
            }
        }
    }

    /**
     * Only when the task allows passing if it is already complete: works out from the breakpoint
     * store and the files on disk whether it is complete. If so, it validates the stored info,
     * dispatches a COMPLETED end and returns true; otherwise it returns false without dispatching.
     */
    public final boolean endIfCompleted(DownloadTask task) {
        boolean z = true;
        if (!task.isPassIfAlreadyCompleted()) {
            return false;
        }
        BreakpointStore fileExist = OkDownload.with().breakpointStore();
        BreakpointInfo nowFindReadBreakPoint = fileExist.get(task.getId());
        String subHost = task.getFilenameHolder().get();
        File file = task.getParentFile();
        File targetFile = task.getFile();
        StatusUtil.Status status;
        // With stored info, COMPLETED needs the target file to equal the info's file, to exist,
        // and to have total offset equal to total length. An offset of 1000 out of 1000 is
        // complete; 900 out of 1000 is not.
        if (nowFindReadBreakPoint != null) {
            // Info that is neither chunked nor has a positive total length can't be judged, so it
            // is UNKNOWN.
            if (nowFindReadBreakPoint.isChunked() || nowFindReadBreakPoint.getTotalLength() > 0) {
                if (targetFile != null && targetFile.equals(nowFindReadBreakPoint.getFile()) && targetFile.exists() && nowFindReadBreakPoint.getTotalOffset() == nowFindReadBreakPoint.getTotalLength()) {
                    status = StatusUtil.Status.COMPLETED;
                } else if (subHost == null && nowFindReadBreakPoint.getFile() != null && nowFindReadBreakPoint.getFile().exists()) {
                    status = StatusUtil.Status.IDLE;
                } else if (targetFile == null || !targetFile.equals(nowFindReadBreakPoint.getFile()) || !targetFile.exists()) {
                    status = StatusUtil.Status.UNKNOWN;
                } else {
                    status = StatusUtil.Status.IDLE;
                }
            } else {
                status = StatusUtil.Status.UNKNOWN;
            }
        } else if (fileExist.isOnlyMemoryCache() || fileExist.isFileDirty(task.getId())) {
            status = StatusUtil.Status.UNKNOWN;
        } else if (targetFile != null && targetFile.exists()) {
            status = StatusUtil.Status.COMPLETED;
        } else {
            // When the target file is unnamed or absent, a filename stored for the URL is tried
            // inside the parent directory.
            String fileNameByDna = fileExist.getResponseFilename(task.getUrl());
            if (fileNameByDna != null && new File(file, fileNameByDna).exists()) {
                status = StatusUtil.Status.COMPLETED;
            } else {
                status = StatusUtil.Status.UNKNOWN;
            }
        }
        if (status == StatusUtil.Status.COMPLETED) {
            // A task with no filename yet must get one from the store. If the strategy can't
            // supply it, the task is not ended.
            if (task.getFilenameHolder().get() == null) {
                if (!OkDownload.with().downloadStrategy().validFilenameFromStore(task)) {
                    return false;
                }
            }
            DownloadStrategy interceptor = OkDownload.with().downloadStrategy();
            DownloadStore store = this.store;
            Objects.requireNonNull(interceptor);
            // With no stored info, one is made from the file: its length as one finished block.
            interceptor.validInfoOnCompleted(task, store);
            OkDownload.with().callbackDispatcher().dispatch().taskEnd(task, EndCause.COMPLETED, null);
        } else {
            z = false;
        }
        return z;
    }

    /**
     * Ends the task and returns true when a non-canceled call in the collection blocks it: the
     * same task gives SAME_TASK_BUSY, and a different task with an equal file gives FILE_BUSY.
     * Otherwise it returns false.
     */
    public final boolean endIfConflicting(DownloadTask task, Collection<DownloadCall> collection) {
        CallbackDispatcher dispatcherHolder = OkDownload.with().callbackDispatcher();
        Iterator<DownloadCall> it = collection.iterator();
        while (it.hasNext()) {
            DownloadCall call = it.next();
            if (!call.isCanceled()) {
                if (call.task.equals(task)) {
                    // A finishing call for the same task does not block. It is moved out of the
                    // collection into finishingCalls, and false is returned without checking the
                    // remaining calls.
                    if (call.isFinishing()) {
                        String methodHead = Util.METHOD_HEAD;
                        this.finishingCalls.add(call);
                        it.remove();
                        return false;
                    }
                    dispatcherHolder.dispatch().taskEnd(task, EndCause.SAME_TASK_BUSY, null);
                    return true;
                } else {
                    File callFile = call.task.getFile();
                    File taskFile = task.getFile();
                    // Tasks with a null file never clash on the file.
                    if (!(callFile == null || taskFile == null || !callFile.equals(taskFile))) {
                        dispatcherHolder.dispatch().taskEnd(task, EndCause.FILE_BUSY, null);
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Returns true when a running, non-canceled call for a different task object has an equal
     * file. Ready calls are not checked.
     */
    public final synchronized boolean isFileBusy(DownloadTask downloadTask) {
        int id = downloadTask.getId();
        String methodHead = Util.METHOD_HEAD;
        File file = downloadTask.getFile();
        // A task without a file can't clash, so it is never busy.
        if (file == null) {
            return false;
        }
        for (DownloadCall next : this.runningSyncCalls) {
            // The identity check skips the task's own call; a different object with the same id
            // still counts.
            if (!next.isCanceled() && next.task != downloadTask) {
                File otherFile = next.task.getFile();
                if (!(otherFile == null || !file.equals(otherFile))) {
                    return true;
                }
            }
        }
        for (DownloadCall next2 : this.runningAsyncCalls) {
            if (!next2.isCanceled() && next2.task != downloadTask) {
                File otherFile = next2.task.getFile();
                if (!(otherFile == null || !file.equals(otherFile))) {
                    return true;
                }
            }
        }
        return false;
    }

    public final synchronized void promoteReadyCalls() {
        if (this.skipProcessingCount.get() <= 0) {
            // Canceled running calls are subtracted. With 5 running, 1 of them canceled, the
            // effective count is 4, so one more call can start.
            if (this.runningAsyncCalls.size() - this.canceledRunningCount.get() < this.maxParallelRunningCount) {
                if (!this.readyAsyncCalls.isEmpty()) {
                    Iterator<DownloadCall> it2 = this.readyAsyncCalls.iterator();
                    while (it2.hasNext()) {
                        DownloadCall next = it2.next();
                        // The call is removed before the busy check, so a FILE_BUSY call is ended
                        // and dropped, not retried later.
                        it2.remove();
                        DownloadTask downloadTask = next.task;
                        if (isFileBusy(downloadTask)) {
                            OkDownload.with().callbackDispatcher().dispatch().taskEnd(downloadTask, EndCause.FILE_BUSY, null);
                        } else {
                            this.runningAsyncCalls.add(next);
                            // The call is listed as running before it is submitted, so later
                            // isFileBusy checks in this loop see its file.
                            executorService().execute(next);
                            // The limit is checked again after each start. From 3 effective
                            // running calls, two calls start, the count reaches 5 and the loop
                            // stops, leaving the rest ready.
                            if (this.runningAsyncCalls.size() - this.canceledRunningCount.get() >= this.maxParallelRunningCount) {
                                break;
                            }
                        }
                    }
                }
            }
        }
    }
}

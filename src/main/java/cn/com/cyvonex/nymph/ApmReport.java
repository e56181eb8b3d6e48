/*
 * Batches APM log files handed over by BaseReport.onFull and uploads them as one multipart POST
 * through ApmReportService. With encryption on, each file is sent alone at once. Otherwise files
 * collect in fileChunk and are flushed in one of three cases: at least TIME_DELAY has passed since
 * the last send, 40 files have piled up, or a single delayed check, re-posted every CHECK_TIME,
 * finds the delay has passed. A chunk of several files is concatenated into a numbered temp file
 * on the io scheduler and that one file is uploaded; NymphSubscriber then removes the temp file
 * and, on success, the sources.
 */
package cn.com.cyvonex.nymph;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;

import rx.Observable;
import rx.Observer;
import rx.functions.Func1;
import rx.observables.SyncOnSubscribe;
import rx.schedulers.Schedulers;

import okhttp3.MultipartBody;

/**
 * Apm 条目日志发送管理
 */
public class ApmReport extends BaseReport {
    private static final String TAG = "ApmReport";//Apm日志发送
    private static final String BASE_URL = "https://collect.example";
    private static final int MAX_COUNT = 40; // 最大文件数
    private static final long TIME_DELAY = 1000; // 离上次上报至少过 1 s 后能上报
    private static final long CHECK_TIME = 200; // 检查时间间隔

    private ApmReportService reportService;

    /**
     * Set by NymphRepositories from the LogStore builder; when true, files skip batching and
     * lastReportTime is never updated.
     */
    private boolean useEncrypt = false;//是否使用加密
    /**
     * Uptime in ms of the last non-encrypted send; starting at 0 makes the first file go out at
     * once when uptime already exceeds TIME_DELAY.
     */
    private long lastReportTime = 0; // 记录最后一次上报时间
    /**
     * Main-looper handler, so delayed checks run on the same thread onFull uses to call
     * reportFile.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private boolean hasChecker = false; // 是否已经发布了检查，只发布一次，不反复发，避免产生海量堆积
    /**
     * Pending files for the next batch; null between batches and recreated by reportApm.
     */
    private List<File> fileChunk; // 文件组
    private Config config;
    /**
     * Grows by one per temp file, giving concurrent uploads distinct names such as
     * temp_apm_logs_0, temp_apm_logs_1.
     */
    private int tempFileSuffix = 0;
    private String TEMP_FILE_LOGS = "temp_apm_logs";
    private String vkTraceId = "";


    public ApmReport(Config config) {
        // Copied so later setter calls on the caller's Config do not change this reporter; the
        // copy shares the Context and string references.
        this.config = new Config(config);
    }


    @Override
    public String getBaseUrl() {
        // The setting stub.server points the collect host at this machine.
        return System.getProperty("stub.server", BASE_URL);
    }


    @Override
    public void ensureServiceSafe(Retrofit retrofit) {
        // Created once from the Retrofit passed by BaseReport.ensureSafe; later calls keep the
        // first service.
        if (reportService == null) {
            reportService = retrofit.create(ApmReportService.class);
        }
    }


    /**
     * Example: appVersion 2.1 gives ExampleApp/2.1(Android;<release>); a null appVersion is
     * concatenated as the text null, a null config as an empty version.
     */
    public String getUserAgent() {
        String field = "ExampleApp" + "/";
        field = field + (config != null ? config.appVersion : "");
        return field + "(Android;" + OS_VERSION + ")";
    }


    /**
     * 立即上报
     */
    private void reportChunk(final List<File> fileList) {
        // The timestamp is taken before the empty check, so flushing an empty or null chunk still
        // restarts the 1 s window.
        if (!useEncrypt) {
            lastReportTime = SystemClock.uptimeMillis();
        }
        if (fileList == null || fileList.size() == 0) {
            return;
        }
        File temp = null;
        // A temp file is needed only to merge several files; a single file, or any encrypted send,
        // uploads the source file directly.
        if (!useEncrypt && fileList.size() > 1) {
            temp = createTempFile();
        }

        final File f = temp;
        // Concatenation and the request both run on Schedulers.io; the subscriber owns cleanup of
        // temp and, when deleteWhenUploadSuccess is set, of the sources.
        createReportFileObservable(f, fileList).subscribeOn(Schedulers.io())
                .subscribe(new NymphSubscriber(f, fileList, deleteWhenUploadSuccess));
    }

    private Observable<UploadFileResponse> createReportFileObservable(final File temp, final List<File> fileList) {
        // Emits exactly one File and then completes; the integer state only satisfies
        // SyncOnSubscribe.
        return Observable.create(new SyncOnSubscribe<Integer, File>() {
            @Override
            public Integer generateState() {
                return 0;
            }

            @Override
            public Integer next(Integer state, Observer<? super File> observer) {
                if (fileList.size() == 1 || temp == null) {
                    observer.onNext(fileList.get(0));
                } else {
                    // The merge happens here on the io thread, not when the temp file was named.
                    copyFile(temp, fileList);
                    observer.onNext(temp);
                }
                observer.onCompleted();
                return 0;
            }
        }).flatMap(new Func1<File, Observable<UploadFileResponse>>() {
            @Override
            public Observable<UploadFileResponse> call(File file) {
                // Each upload is a form part named file with type text/html, sent with the trace
                // key and user agent headers.
                MultipartBody.Part part = buildFileBody(file, "text/html", "file");
                return reportService.reportApmFile(config.vTraceOnlyKey, getUserAgent(), part);
            }
        });
    }

    /**
     * Appends every file's bytes into temp in list order, overwriting earlier content; errors are
     * printed and not rethrown, so next still emits temp with whatever was written.
     */
    private void copyFile(File temp, List<File> fileList) {
        FileOutputStream outputStream = null;
        FileInputStream inputStream = null;
        try {
            outputStream = new FileOutputStream(temp);
            for (File file : fileList) {
                inputStream = new FileInputStream(file);
                byte[] buffer = new byte[4096];
                int length = 0;
                while ((length = inputStream.read(buffer)) > 0) {
                    outputStream.write(buffer, 0, length);
                }
                inputStream.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Closes the last opened input when an exception cut the loop short.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Synchronized so each caller gets its own suffix; a leftover file with the same name is
     * deleted first.
     */
    private synchronized File createTempFile() {
        File file = new File(config.context.getFilesDir(), TEMP_FILE_LOGS + "_" + tempFileSuffix);
        if (file.exists()) {
            file.delete();
        }
        tempFileSuffix++;
        return file;
    }

    /**
     * 是否过了延迟上传时间
     */
    private boolean outOfDelayTime() {
        // Example: last send at uptime 5000 and now 5800 gives 800 < 1000, so the window is still
        // closed.
        return SystemClock.uptimeMillis() - lastReportTime >= TIME_DELAY;
    }

    /**
     * hasChecker keeps at most one pending check in the handler queue, however many files arrive.
     */
    private void postCheck() {
        // 已经在检查了，那么就不进行堆积了
        if (hasChecker) return;

        hasChecker = true;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Cleared before deciding, so the postCheck below can schedule the next check.
                hasChecker = false;
                // 是否过了延迟上传时间，过了那么则上报
                if (outOfDelayTime()) {
                    reportChunk();
                } else {
                    // 那么就继续检查
                    postCheck();
                }
            }
        }, CHECK_TIME);
    }

    /**
     * Example with encryption off: file A arrives 300 ms after a send and waits; the check at 500
     * ms re-posts, and the check near 1100 ms finds the window open and sends A together with
     * anything added meanwhile.
     */
    private void reportApm(File file) {
        if (useEncrypt) {
            List<File> list = new ArrayList<>();
            list.add(file);
            reportChunk(list);
        } else {
            if (fileChunk == null) {
                fileChunk = new ArrayList<>();
            }
            fileChunk.add(file);
            // Reaching MAX_COUNT flushes even inside the window; a check already queued stays
            // queued and later flushes a new or null chunk.
            if (outOfDelayTime()) {
                // 是否过了延迟上传时间，过了那么则上报
                reportChunk();
            } else if (fileChunk.size() >= MAX_COUNT) {
                // 是否 40 个或以上，那么也立即上报
                reportChunk();
            } else {
                postCheck();
            }
        }
    }

    /**
     * Detaches the list before sending, so files arriving during the upload start a new chunk
     * instead of joining the one being copied.
     */
    private void reportChunk() {
        List<File> chunk = fileChunk;
        fileChunk = null;
        reportChunk(chunk);
    }

    @Override
    public void reportFile(File file) {
        reportApm(file);
    }

    /**
     * Apm的配置信息
     */
    public static class Config {
        /**
         * Of these fields only context, appVersion and vTraceOnlyKey are read in this file;
         * context supplies getFilesDir for temp files.
         */
        Context context;
        String userId;
        String serviceId;
        String hwId;
        String GUID;
        String outsideIp;
        String appVersion;
        String appVer;
        String vTraceOnlyKey;
        String osCat;
        String osVer;

        public Config(Context context) {
            this.context = context;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setServiceId(String serviceId) {
            this.serviceId = serviceId;
        }

        public void setAppVersion(String appVersion) {
            this.appVersion = appVersion;
        }

        public void setAppVer(String appVer) {
            this.appVer = appVer;
        }

        public void setHwId(String hwId) {
            this.hwId = hwId;
        }

        public void setOsVer(String osVer) {
            this.osVer = osVer;
        }

        public void setOsCat(String osCat) {
            this.osCat = osCat;
        }

        public void setGUID(String GUID) {
            this.GUID = GUID;
        }

        public void setOutsideIp(String outsideIp) {
            this.outsideIp = outsideIp;
        }

        public void setvTraceOnlyKey(String vTraceOnlyKey) {
            this.vTraceOnlyKey = vTraceOnlyKey;
        }

        /**
         * Field-by-field copy used by the ApmReport constructor and setConfig.
         */
        public Config(Config config) {
            context = config.context;
            userId = config.userId;
            serviceId = config.serviceId;
            hwId = config.hwId;
            GUID = config.GUID;
            outsideIp = config.outsideIp;
            appVersion = config.appVersion;
            appVer = config.appVer;
            vTraceOnlyKey = config.vTraceOnlyKey;
            osCat = config.osCat;
            osVer = config.osVer;
        }
    }

    /**
     * NymphRepositories sets this from the LogStore builder's encryption flag.
     */
    public void setUseEncrypt(boolean useEncrypt) {
        this.useEncrypt = useEncrypt;
    }

    /**
     * Takes a fresh copy; requests built afterwards use the new key and version.
     */
    public void setConfig(Config config) {
        this.config = new Config(config);
    }
}

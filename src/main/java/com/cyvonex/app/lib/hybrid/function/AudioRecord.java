/*
 * Records microphone audio to an MP3 file for Weex and WebView pages and reports each step as a
 * RecordStatus sent through the audioRecord statusChange JS method. start clears the user-stop
 * flag, keeps the web view behind the callback, makes sure a Mp3Recorder2 with the three listeners
 * exists, and checks RECORD_AUDIO, asking for it through a StartPermissionCallback when it is
 * missing. startInternal points the recorder at a new cache file, sets the length limit, then
 * either starts the recorder or fully initializes it. stop sets mStopedByUser, which makes
 * startInternal return early until start runs again.
 */
package com.cyvonex.app.lib.hybrid.function;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.cyvonex.libs.hyper.HyperModule;
import com.cyvonex.libs.hyper.Module;
import com.cyvonex.libs.hyper.Param;
import com.cyvonex.libs.hyper.webview.HyperJSCallback;
import com.cyvonex.libs.hyper.webview.HyperWebView;
import com.cyvonex.mp3record.LameUtil;
import com.cyvonex.mp3record.callback.RecordErrorListener;
import com.cyvonex.mp3record.callback.RecordPreparedListener;
import com.cyvonex.mp3record.callback.RecordStopListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;

import org.json.JSONObject;

import unnamed.DialogUtils2;
import unnamed.PermissionRequester;
import unnamed.StartPermissionCallback;
import unnamed.RecordErrorHandler;
import unnamed.ActivityTracker;
import unnamed.RecorderPreparedListener;
import unnamed.RecordStopHandler;
import unnamed.OpenSettingsOnClickListener;
import unnamed.Mp3EncoderCore;
import unnamed.RecordDialogClickListener;
import unnamed.RecordDialogDismissListener;
import unnamed.ReleaseRecorderTask;
import unnamed.PermissionChecker;
import unnamed.Mp3Recorder2;

/**********************************************
 * 录音及停止
 * <p>
 * '/audioRecord/start' 开始录音
 * '/audioRecord/stop' 停止录音
 * 参数：
 * int maxDuration  单位：秒  默认：300s 5分钟
 * boolean needAudio
 * <p>
 * func generateRecordFile() 生成文件
 * <p>
 * 录音状态通过 'audioRecord/statusChange' 通知页面：
 * 101.开始
 * 102.停止
 * 103.录音结果
 * 201/202/203/299.错误
 * *********************************************/

@Module(forWeex = true, forWebView = true, name = "audioRecord")
@Keep
public class AudioRecord extends HyperModule {

    /**
     * Name of the subdirectory under the app cache directory where each recording file is created.
     */
    private static final String RECORD_DIR_PATH_NAME = "hybridAudioRecord";
    /**
     * Sent by start when RECORD_AUDIO is not yet granted, just before the permission request is
     * made.
     */
    private static final int STATE_ERROR_PERMISSION = 201;
    /**
     * status : RecordStatus.status
     * message : record started
     */
    private static final int STATE_STARTED = 101;
    /**
     * status : RecordStatus.status
     * message : record stoped
     */
    private static final int STATE_STOPED = 102;
    /**
     * status : RecordStatus.status
     * message : record success
     * result、path : 录音结果及文件路径
     */
    private static final int STATE_RESULT = 103;
    /**    
     * status : RecordStatus.status
     * message : 错误提示语句（当前正在录音、不能再次开始录音......） 
     */
    private static final int STATE_ERROR_ILLEGAL_START = 202;
    /**    
     * status : RecordStatus.status
     * message : 错误提示语句（当前没有录音不能停止录音.....）
     */
    private static final int STATE_ERROR_ILLEGAL_STOP = 203;
    /**
     * status : RecordStatus.status
     * message : 未开始录制，却收到了停止录制指令
     */
    private static final int STATE_ERROR_UNKNOW = 299;

    /**
     * Bound to the main looper, and used only to schedule and cancel the delayed recorder release
     * task.
     */
    private Handler mHandler;
    /**
     * Set only when a call arrives through a HyperJSCallback. It is held weakly so this module
     * does not keep the web view alive, and while it is null or cleared every status update is
     * dropped.
     */
    private WeakReference<HyperWebView> mHyperWebViewReference;
    /**
     * The file chosen by the latest startInternal call; it is public, so objects outside this
     * class can read it.
     */
    public File mCurrentRecordFile;
    public boolean mNeedAudio = false;
    private RecordErrorListener mRecordErrorListener;
    private RecordPreparedListener mRecordPreparedListener;
    private RecordStopListener mRecordStopListener;
    private Runnable releaseAudioRecordManagerTask;
    /**
     * Created lazily by initAudioRecordManager and replaced only when it is null or in state 8 or
     * 9.
     */
    public Mp3Recorder2 mAudioRecordManager;
    /**
     * Set by stop and cleared by start. While it is true, startInternal returns without recording,
     * so a stop that lands before a later startInternal call suppresses that call.
     */
    public boolean mStopedByUser = false;

    /**
     * Gson serializes this payload for every status message. By Gson's default settings fields
     * left null are omitted from the JSON, so errors carry only status and message. The private
     * constructor means only this class creates one.
     */
    @Keep
    public static class RecordStatus {
        public int status;
        public String message;
        public String result;
        public String path;

        private RecordStatus() {}
    }

    /**
     * Each listener and the release task is built once per module and bound to this instance, so
     * every recorder made later by initAudioRecordManager gets the same objects. The handler uses
     * the main looper whichever thread constructs the module.
     */
    public AudioRecord() {
        mRecordErrorListener = new RecordErrorHandler(this);
        mRecordPreparedListener = new RecorderPreparedListener(this);
        mRecordStopListener = new RecordStopHandler(this);
        mHandler = new Handler(Looper.getMainLooper());
        releaseAudioRecordManagerTask = new ReleaseRecorderTask(this);
    }
    
    /**
     * 本地文件转换为Base64字符串
     * @param localFile
     * @return
     * @throws IOException
     */
    public static String base64File2String(File localFile) throws IOException {
        FileInputStream input = new FileInputStream(localFile);
        // The whole file is read into memory, and a read failure comes out of toByteArray as a
        // RuntimeException rather than an IOException.
        byte[] buffer = toByteArray(input);
        input.close();
        // Base64.DEFAULT inserts line breaks into long output, so the returned string can contain
        // newlines.
        return Base64.encodeToString(buffer, Base64.DEFAULT);
    }
    
    /**
     * 在缓存目录下生成录音文件
     * @param context
     * @return
     */
    private File generateRecordFile(Context context) {
        //获取生成文件路径
        File dir = new File(context.getCacheDir(), RECORD_DIR_PATH_NAME);
        // The directory is created on first use and reused by later calls.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        //以时间戳作为文件名
        File tmp = new File(dir, String.valueOf(System.currentTimeMillis()) + ".mp3");
        // The name is the current time in milliseconds followed by .mp3, so calls made in
        // different milliseconds get different paths.
        return tmp;
    }
    
    private void initAudioRecordManager() {
        Mp3Recorder2 mp3Recorder;
        // A recorder is reused in any state other than 8 and 9. In those two states, or when none
        // exists, a new one replaces it and the shared listeners are attached.
        if (mAudioRecordManager == null
                || mAudioRecordManager.state == 8
                || mAudioRecordManager.state == 9) {
            // 初始化音频采集类Mp3Recorder
            mp3Recorder = mAudioRecordManager = new Mp3Recorder2();
            RecordErrorListener recordErrorListener = mRecordErrorListener;
            // Each listener is assigned only when canStart returns true for the fresh recorder;
            // otherwise that listener stays unset on the recorder.
            if (mp3Recorder.canStart()) {
                mp3Recorder.errorListener = recordErrorListener;
            }
            mp3Recorder = mAudioRecordManager;
            RecordPreparedListener recordPreparedListener = mRecordPreparedListener;
            if (mp3Recorder.canStart()) {
                mp3Recorder.preparedListener = recordPreparedListener;
            }
            mp3Recorder = mAudioRecordManager;
            RecordStopListener recordStopListener = mRecordStopListener;
            if (mp3Recorder.canStart()) {
                mp3Recorder.stopListener = recordStopListener;
            }
        }
    }

    /**
     * The status is serialized with Gson and then converted to a JSONObject. If that conversion
     * throws, the JS method is still invoked with null data. Nothing is sent when there is no web
     * view reference or the web view has been collected, which is the case when every call so far
     * came from Weex.
     */
    private void notifyRecordStatus(RecordStatus status) {
        if (mHyperWebViewReference != null) {
            HyperWebView webView = mHyperWebViewReference.get();
            if (webView != null) {
                JSONObject dataObj = null;
                try {
                    Gson gson = new Gson();
                    String resultStr = gson.toJson(status);
                    dataObj = new JSONObject(resultStr);
                } catch (Exception e) {
                }
                webView.invokeJsMethod("audioRecord", "statusChange", dataObj, null);
            }
        }
    }
    
    /**
     * Public, so objects outside this class can report an error code and message; result and path
     * stay null.
     */
    public final void notifyError(int status, String message) {
        RecordStatus recordStatus = new RecordStatus();
        recordStatus.status = status;
        recordStatus.message = message;
        notifyRecordStatus(recordStatus);
    }

    /**
     * Sends status 103 together with the recording result and the file path.
     */
    public final void notifyResult(String result, String path) {
        RecordStatus recordStatus = new RecordStatus();
        recordStatus.status = STATE_RESULT;
        recordStatus.message = "record success";
        recordStatus.result = result;
        recordStatus.path = path;
        notifyRecordStatus(recordStatus);
    }

    public final void notifyStarted() {
        RecordStatus recordStatus = new RecordStatus();
        recordStatus.status = STATE_STARTED;
        recordStatus.message = "record started";
        notifyRecordStatus(recordStatus);
    }

    private void notifyStoped() {
        RecordStatus recordStatus = new RecordStatus();
        recordStatus.status = STATE_STOPED;
        recordStatus.message = "record stoped";
        notifyRecordStatus(recordStatus);
    }

    /**
     * Opens the system app details settings screen for this package, and does nothing without a
     * live, non-finishing top activity. FLAG_ACTIVITY_NEW_TASK lets the intent launch regardless
     * of the task of the starting context.
     */
    public final void openSettingsPage() {
        final Activity top = ActivityTracker.getTopActivity();
        if (top == null || top.isFinishing()) {
            return;
        }
        //跳转到应用详情设置页
        Intent mIntent = new Intent();
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        mIntent.setData(Uri.parse("package:" + getContext().getPackageName()));
        mIntent.putExtra("cmp", "com.android.settings/.applications.InstalledAppDetails");
        mIntent.addCategory("android.intent.category.DEFAULT");
        top.startActivity(mIntent);
    }

    /**
     * Removing the pending task before posting means repeated calls restart the three-minute
     * countdown instead of queuing several releases. The task runs on the main thread.
     */
    public final void prepareToReleaseAudioRecordManager() {
        // 3分钟后释放录音管理器
        mHandler.removeCallbacks(releaseAudioRecordManagerTask);
        mHandler.postDelayed(releaseAudioRecordManagerTask, 180000L);
    }

    /**
     * Only HyperJSCallback callbacks update the reference; any other callback leaves the previous
     * web view in place.
     */
    private void setHyperWebView(JSCallback tryRobJsCallback) {
        if (tryRobJsCallback instanceof HyperJSCallback) {
            HyperJSCallback hyperJSCallback = (HyperJSCallback) tryRobJsCallback;
            mHyperWebViewReference = new WeakReference<>(hyperJSCallback.getHyperWebView());
        }
    }

    /**
     * Shows a dialog whose confirm button goes to OpenSettingsOnClickListener and whose cancel and
     * dismiss actions go to separate listeners, all bound to this module. The dialog is skipped
     * when there is no live top activity.
     */
    public final void showRequesPermissionDialog() {
        final Activity top = ActivityTracker.getTopActivity();
        if (top == null || top.isFinishing()) {
            return;
        }
        DialogUtils2.showDialogWithDismiss(top, "获取录音权限", "此操作需要获取手机录音权限，设置-隐私-麦克风-选择打开", "去设置", new OpenSettingsOnClickListener(this)
        , "取消", new RecordDialogClickListener(this), new RecordDialogDismissListener(this));
    }

    /**
     * Expects mAudioRecordManager to be set, as start ensures through initAudioRecordManager. The
     * recorder state read here is kept in state and tested again at the end, even though later
     * steps may change the recorder's own state.
     */
    public final void startInternal(int maxDuration, boolean needAudio) {
        int state = mAudioRecordManager.state;
        // Only states 0, 1, 2, 3, 6 and 7 may start. Any other state is answered with error 202
        // and nothing else happens.
        if (!(state == 0 || state == 1 || state == 3 ||
                state == 7 || state == 2 || state == 6)) {
            // 录音中状态下重复start调用，直接提示错误
            notifyError(STATE_ERROR_ILLEGAL_START, "can not to start when user is on recording");
            return;
        }
        // This check comes after the state test, so a stopped-by-user flag ends the call silently,
        // with no status message.
        if (this.mStopedByUser) {
            // 用户已经停止录音，不再开始
            return;
        }
        this.mNeedAudio = needAudio;
        // A new timestamped file is chosen on every start, so each start writes to its own file.
        File file = mCurrentRecordFile = generateRecordFile(getContext());
        Mp3Recorder2 mp3Recorder = mAudioRecordManager;
        String path = file.getAbsolutePath();
        Mp3Recorder2 mp3Recorder2 = mp3Recorder;
        String recordFilePath = path;
        if (mp3Recorder.canStart()) {
            // The recorder's stream is switched only when the path actually changes, which is the
            // normal case with a fresh timestamp name.
            if (!TextUtils.isEmpty(mp3Recorder.filePath) && mp3Recorder.filePath.equals(recordFilePath)) {
                // 文件路径未修改
            } else {
                // The old stream is closed before the path changes. A close failure is ignored and
                // leaves the old stream in the field.
                FileOutputStream oldOutputStream = mp3Recorder.outputStream;
                if (oldOutputStream != null) {
                    try {
                        oldOutputStream.close();
                        mp3Recorder.outputStream = null;
                    } catch (IOException e) {
                        e.toString();
                    }
                }
                mp3Recorder.filePath = recordFilePath;
                // When an encoder session already exists, a new stream is opened at once and
                // handed to the session only if the session state is 0, 1, 4 or 7.
                if (mp3Recorder.session != null) {
                    try {
                        mp3Recorder.outputStream = new FileOutputStream(mp3Recorder.filePath);
                        Mp3EncoderCore mp3EncoderCore = mp3Recorder.session;
                        FileOutputStream fileOutputStream = mp3Recorder.outputStream;
                        if (mp3EncoderCore.state == 0 || mp3EncoderCore.state == 1 || mp3EncoderCore.state == 7 || mp3EncoderCore.state == 4) {
                            mp3EncoderCore.outputStream = fileOutputStream;
                        }
                    } catch (FileNotFoundException e) {
                        // If the new file cannot be opened, a recorder in state 0, 2 or 3 moves to
                        // state 2 and any other recorder moves to state 6. The error listener is
                        // then called with code 2.
                        if (mp3Recorder2.state != 0 && mp3Recorder2.state != 3 && mp3Recorder2.state != 2) {
                            mp3Recorder2.state = 6;
                        } else {
                            mp3Recorder2.state = 2;
                        }
                        RecordErrorListener recordErrorListener = mp3Recorder2.errorListener;
                        if (recordErrorListener != null) {
                            recordErrorListener.onRecordError(2, e.toString());
                        }
                    }
                }
            }
        }

        int maxDurationSeconds = maxDuration;
        Mp3Recorder2 mp3Recorder2Obj = mAudioRecordManager;
        // Converts seconds to milliseconds; for example, the default 300 seconds gives 300000. A
        // non-positive value stores -1 instead, and the limit is applied only when canStart is
        // true.
        long intervalMills = maxDurationSeconds * 1000;
        if (mp3Recorder2Obj.canStart()) {
            if (intervalMills > 0) {
                mp3Recorder2Obj.maxDurationMs = intervalMills;
            } else {
                mp3Recorder2Obj.maxDurationMs = -1;
            }
        }

        // Any state other than 0 or 2 uses the recorder's own start, preceded by a started notice.
        // Both are skipped when the state read at entry was 1.
        if (mAudioRecordManager.state != 0 && mAudioRecordManager.state != 2) {
            if (state != 1) {
                notifyStarted();
                mAudioRecordManager.start();
            }
        } else {
            // States 0 and 2 need full setup here. The state becomes 1 and the byte counter
            // resets, then the buffer, AudioRecord, LAME encoder, output file and encoder session
            // are created in that order. Each failure sets state 2 and reports through the error
            // listener, and this path sends no started notice itself.
            Mp3Recorder2 recorder = mAudioRecordManager;
            if (recorder.state != 1 && recorder.state != 3
                    && (recorder.state == 0 || recorder.state == 2)) {
                recorder.state = 1;
                recorder.bytesRecorded = 0L;
                int bytesPerFrame = recorder.config.getBytesPerFrame();
                int minBufferSize = android.media.AudioRecord.getMinBufferSize(recorder.config.getRecordSampleRate(),
                        recorder.config.getChannelConfig(), recorder.config.getPcmFormat());
                // getMinBufferSize returns -1 (ERROR) or -2 (ERROR_BAD_VALUE) when it cannot give
                // a size for these parameters.
                if (minBufferSize != -1 && minBufferSize != -2) {
                    // 缓冲区帧数向上取整为160的倍数
                    int frameCount = (minBufferSize + bytesPerFrame - 1) / bytesPerFrame;
                    int remainder = frameCount % 160;
                    recorder.bufferSize = (remainder != 0 ? frameCount + (160 - remainder) : frameCount) * bytesPerFrame;
                    // Both buffers have bufferSize elements, so the PCM buffer holds that many
                    // samples rather than that many bytes.
                    recorder.pcmBuffer = new short[recorder.bufferSize];
                    recorder.mp3Buffer = new byte[recorder.bufferSize];
                    try {
                        // An IllegalArgumentException from the AudioRecord constructor is reported
                        // with code 0 and ends the call in state 2.
                        recorder.audioRecord = new android.media.AudioRecord(recorder.config.getAudioRecordSource(),
                                recorder.config.getRecordSampleRate(),
                                recorder.config.getChannelConfig(), recorder.config.getPcmFormat(),
                                recorder.bufferSize);
                    } catch (IllegalArgumentException e) {
                        recorder.state = 2;
                        RecordErrorListener recordErrorListener = recorder.errorListener;
                        if (recordErrorListener != null) {
                            recordErrorListener.onRecordError(0, "Params error: " + e.toString());
                        }
                        return;
                    }
                    long lameInitResult = LameUtil.init(recorder.config.getRecordSampleRate(),
                            recorder.config.getChannelNum(), recorder.config.getRecordSampleRate(),
                            recorder.config.getBitRate(), recorder.config.getMp3Quality());
                    // A negative init result is treated as failure: the state becomes 2, code 0 is
                    // reported, and no output stream or session is created.
                    if (lameInitResult < 0L) {
                        recorder.state = 2;
                        RecordErrorListener recordErrorListener = recorder.errorListener;
                        if (recordErrorListener != null) {
                            recordErrorListener.onRecordError(0, "Lame init error: " + lameInitResult);
                        }
                    } else {
                        // Any stream left from an earlier session is closed before the file at
                        // recorder.filePath is opened. If that file cannot be opened, code 2 is
                        // reported and the call returns in state 2.
                        FileOutputStream oldOutputStream = recorder.outputStream;
                        if (oldOutputStream != null) {
                            try {
                                oldOutputStream.close();
                                recorder.outputStream = null;
                            } catch (IOException e) {
                                e.toString();
                            }
                        }
                        try {
                            recorder.outputStream = new FileOutputStream(recorder.filePath);
                        } catch (FileNotFoundException e) {
                            recorder.state = 2;
                            RecordErrorListener recordErrorListener = recorder.errorListener;
                            if (recordErrorListener != null) {
                                recordErrorListener.onRecordError(2, "IO error: " + e.toString());
                            }
                            return;
                        }
                        // The session gets the recorder, the open stream and the buffer size, and
                        // it is started only after every earlier step has succeeded.
                        recorder.session = new Mp3EncoderCore(recorder, recorder.outputStream,
                                recorder.bufferSize);
                        recorder.session.start();
                    }
                } else {
                    recorder.state = 2;
                    RecordErrorListener recordErrorListener = recorder.errorListener;
                    if (recordErrorListener != null) {
                        recordErrorListener.onRecordError(0,
                                "Params error: " + minBufferSize + " returned by AudioRecord getMinBufferSize");
                    }
                }
            }
        }
    }

    /**
     * Copies the stream in 4096-byte chunks and rethrows any read error wrapped in a
     * RuntimeException. The output buffer is closed in every case.
     */
    private static byte[] toByteArray(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        try {
            int n = 0;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            out.close();
        }
        return out.toByteArray();
    }

    /**
     * A maxDuration of zero or less becomes 300 seconds before anything uses it. Without
     * RECORD_AUDIO, error 201 is sent first, then the permission is requested with a
     * StartPermissionCallback holding this module, the adjusted duration and needAudio.
     * startInternal runs here only when the permission is already granted.
     */
    @JSMethod
    public void start(@Param("needAudio") boolean needAudio, @Param("maxDuration") int maxDuration, JSCallback commonCallBack) {
        // Cleared first so that a stop from an earlier session does not block this start.
        mStopedByUser = false;
        setHyperWebView(commonCallBack);
        initAudioRecordManager();
        if (maxDuration <= 0) {
            // 默认5分钟
            maxDuration = 300;
        }
        if (!PermissionChecker.isGranted(getContext(), Manifest.permission.RECORD_AUDIO)) {
            //权限未开启
            notifyError(STATE_ERROR_PERMISSION, "permission declined");
            PermissionRequester.requestPermissions(getContext(), new String[]{Manifest.permission.RECORD_AUDIO}, null, null, new StartPermissionCallback(this, maxDuration, needAudio));
            return;
        }
        startInternal(maxDuration, needAudio);
    }

    /**
     * Marks the recording as stopped by the user in every case, then answers by recorder state:
     * state 1 gets error 299, states 4 and 5 get the stopped notice, and any other state gets
     * error 203 with an empty message.
     */
    @JSMethod
    public void stop(JSCallback tryRobJsCallback) {
        setHyperWebView(tryRobJsCallback);
        // Because initAudioRecordManager makes sure a recorder exists, a stop with no earlier
        // start reads the fresh recorder's state instead of failing.
        initAudioRecordManager();
        Mp3Recorder2 mp3Recorder = mAudioRecordManager;
        int state = mp3Recorder.state;
        mStopedByUser = true;
        if (state == 1) {
            notifyError(STATE_ERROR_UNKNOW, "not have reslut because record is not started");
        } else if (state == 4 || state == 5) {
            notifyStoped();
            // Only state 4 moves to 5. A recorder already at 5 stays there, so a second stop sends
            // another stopped notice without changing anything.
            if (mAudioRecordManager.state == 4) {
                mAudioRecordManager.state = 5;
            }
        } else {
            notifyError(STATE_ERROR_ILLEGAL_STOP, "");
        }
    }

}

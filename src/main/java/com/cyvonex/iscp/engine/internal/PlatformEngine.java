/*
 * Runs one speech-evaluation session at a time. start2 takes the engine out of IDLE, queues an
 * init packet to a SocketSession, opens a websocket and starts a recorder thread that writes
 * microphone or fed audio to a cache file. handleServerResponse logs the packets received so far
 * and turns a PCM recording into a WAV file. It then either passes an intermediate result on or
 * ends the session and hands the audio to an upload step. The methods share state, callback,
 * uploadCallback, socketWorker and recorder, and stopRecording, reset and notifyError move the
 * engine back toward IDLE.
 */
package com.cyvonex.iscp.engine.internal;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketFactory;
import com.cyvonex.iscp.mp3.Encoder;
import com.cyvonex.libraryeva.EvaluateService;
import com.cyvonex.libraryeva.listener.UploadCallback;
import com.cyvonex.libraryeva.model.EvaluateParam;
import com.cyvonex.libraryeva.model.RefTextType;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Random;

import javax.net.ssl.SSLSocket;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.UploadTokenFetcher;
import unnamed.StringUtils;
import unnamed.AudioConfig;
import unnamed.SocketReadTask;
import unnamed.UploadCallbackAdapter3;
import unnamed.RecordingTask;
import unnamed.CdnUploadCallback;
import unnamed.SocketListener;
import unnamed.Mp3Recorder;
import unnamed.SocketSession;
import unnamed.MediaConstants;
import unnamed.DelayedResultTask;
import unnamed.RecorderEventListener;
import unnamed.IscpMessageHandler;
import unnamed.DataPacket;
import unnamed.TimeUtils;
import unnamed.ScoreCallback;
import unnamed.TrackLogger;

public final class PlatformEngine {

   /**
    * Created anew by each start2 call; reset and handleServerResponse dereference it, so they need
    * a prior start2.
    */
   public Mp3Recorder recorder;
   public SocketSession socketWorker;
   /**
    * Built in start2 as the media session id, a pipe and a zero-padded random number; used to tag
    * every log line of the session.
    */
   public String sessionId;
   /**
    * Runs on its own HandlerThread; messages 1001 to 1003 are queued and removed on it by the
    * methods below.
    */
   public final IscpMessageHandler engineHandler;
   public final Handler mainHandler;
   /**
    * Starts as IDLE; start2 refuses to run unless it is IDLE again.
    */
   public ISCPEngine$ENGINE_STATE state;
   public ISCPService.EvaluateCallback callback;
   /**
    * Path of the raw recording, ending in .pcm or .mp3 depending on evaluateParam.
    */
   public String audioPath;
   public EvaluateParam evaluateParam;
   public UploadCallback uploadCallback;
   // callback from media
   public final RecorderEventListener recorderListener;

   /**
    * The argument is ignored; all set-up happens in the private constructor.
    */
   public PlatformEngine(EngineSocketCallback unused) {
      this();
   }

   private PlatformEngine() {
      state = ISCPEngine$ENGINE_STATE.IDLE;
      recorderListener = new RecorderEventListener(this);
      HandlerThread workerThread = new HandlerThread("platform engine thread");
      workerThread.start();
      engineHandler = new IscpMessageHandler(this, workerThread.getLooper());
      // Needs EvaluateService.mAppContext to be set before the engine is built, or this line
      // fails.
      mainHandler = new Handler(EvaluateService.mAppContext.getMainLooper());
   }

   public final void handleServerResponse(String response) {
      // Clears any pending 1002 message now that a reply has come in.
      engineHandler.removeMessages(1002);
      boolean last = false;
      String scoreId = "";
      String audioUrl = "";
      String longTermUrl = "";
      boolean stopRecording = false;
      int urlStatus = 0;
      JSONObject json = null;
      try {
         json = new JSONObject(response);
         scoreId = json.optString("scoreId");
         last = json.optBoolean("last");
         // If the reply has no "view" object, audioUrl stays empty and urlStatus stays 0, which
         // later sends the audio down the upload-token path with CdnUploadCallback.
         JSONObject view = json.getJSONObject("view");
         audioUrl = view.optString("audioUrl");
         urlStatus = view.optInt("urlStatus");
         longTermUrl = view.optString("longTermUrl");
         stopRecording = view.optBoolean("stopRecord");
      } catch (Exception e) {
         // fields missing from the response keep their defaults
      }

      // 把消息包写入日志：最后一包时写出全部，或累计满5包时写出
      SocketSession packageWorker = socketWorker;
      if (packageWorker != null) {
         HashMap packages = packageWorker.receivedPackages;
         // Reads as (last && non-empty) || at least five, so a non-final reply with five or more
         // stored packets also flushes the log.
         if (last && packages.size() > 0 || packages.size() >= 5) {
            TrackLogger.logIscpStatus("receive packages: " + packageWorker.gson.toJson(packages), packageWorker.logSessionId);
            packages.clear();
         }
      }

      String wavPath;
      if (evaluateParam.isUseMp3()) {
         wavPath = audioPath;
      } else {
         // wrap the raw pcm recording into a wav file
         String pcmPath = audioPath;
         AudioConfig audioConfig = new AudioConfig();
         // Only the extension changes, so the WAV is written beside the PCM file under the same
         // base name.
         wavPath = pcmPath.replace(".pcm", ".wav");
         int sampleRate = audioConfig.sampleRate;
         long longSampleRate = sampleRate;
         // Assumes 16-bit mono samples, so two bytes per sample; a sample rate of 16000 gives a
         // byte rate of 32000.
         long byteRate = sampleRate * 16 / 8;
         byte[] buffer = new byte[audioConfig.bufferSize];
         try {
            FileInputStream in = new FileInputStream(pcmPath);
            FileOutputStream out = new FileOutputStream(wavPath);
            long audioLength = in.getChannel().size();
            // The header size field counts the data plus the remaining 36 header bytes; 32000
            // bytes of audio give 32036, written little-endian across four bytes.
            long dataLength = audioLength + 36L;
            // Writes a fixed 44-byte header whose length, sample-rate and byte-rate fields are
            // spread into single bytes by shifting and masking, before the PCM bytes are copied
            // after it.
            out.write(new byte[]{82, 73, 70, 70, (byte) (int) (dataLength & 0xffL), (byte) (int) (dataLength >> 8 & 0xffL),
                  (byte) (int) (dataLength >> 16 & 0xffL), (byte) (int) (dataLength >> 24 & 0xffL), 87, 65, 86, 69, 102, 109, 116,
                  32, 16, 0, 0, 0, 1, 0, (byte) 1, 0, (byte) (int) (longSampleRate & 0xffL), (byte) (int) (longSampleRate >> 8 & 0xffL),
                  (byte) (int) (longSampleRate >> 16 & 0xffL), (byte) (int) (longSampleRate >> 24 & 0xffL), (byte) (int) (byteRate & 0xffL),
                  (byte) (int) (byteRate >> 8 & 0xffL), (byte) (int) (byteRate >> 16 & 0xffL),
                  (byte) (int) (byteRate >> 24 & 0xffL), 2, 0, 16, 0, 100, 97, 116, 97, (byte) (int) (audioLength & 0xffL),
                  (byte) (int) (audioLength >> 8 & 0xffL), (byte) (int) (audioLength >> 16 & 0xffL),
                  (byte) (int) (audioLength >> 24 & 0xffL)}, 0, 44);
            int read;
            while ((read = in.read(buffer)) != -1) {
               out.write(buffer, 0, read);
            }
            in.close();
            out.close();
         } catch (IOException e) {
         }
      }

      // For constant-type evaluation, every non-final reply is passed on as a partial result and
      // the session stays active.
      if (evaluateParam.isConstantType() && !last) {
         if (stopRecording) {
            recorder.stop();
            Recorder$RecorderListener listener = recorder.listener;
            if (listener != null) {
               // An empty chunk goes to the recorder listener right after stopping, when the
               // server asks for recording to end.
               listener.onRecorderData(new byte[0]);
            }
         }
         // finished is false, so state is left unchanged.
         deliverResult(response, wavPath, false);
         return;
      }

      if (last) {
         // The VAD time limit set in start2 is no longer needed once the final reply has arrived.
         engineHandler.removeMessages(1003);
      }
      TrackLogger.logIscpStatus("get last server result and local time is " + TimeUtils.currentTime(), sessionId);

      final UploadCallback finalCallback = uploadCallback;
      // Taken into a local and cleared, so the asynchronous upload below holds the only reference
      // to it.
      uploadCallback = null;
      // tell the socket worker to clear and drop its callback
      SocketSession worker = socketWorker;
      if (worker != null) {
         // Queues a clear packet for the worker and drops its callback, so later socket events no
         // longer reach this engine.
         worker.packetQueue.offer(new DataPacket(StructData$DataStatus.clear, null, null));
         worker.workerCallback = null;
      }

      if (!TextUtils.isEmpty(audioUrl)) {
         // success
         deliverResult(response, wavPath, true);
         // When urlStatus is 1, no token request is made; longTermUrl is handed to
         // DelayedResultTask on the main thread after 100 ms.
         if (urlStatus != 1) {
            UploadTokenFetcher.requestUploadToken(EvaluateService.mAppContext, MediaConstants.appId, scoreId, wavPath, new UploadCallbackAdapter3(this, finalCallback));
         } else {
            mainHandler.postDelayed(new DelayedResultTask(this, finalCallback, longTermUrl), 100);
         }
      } else {
         // With no audioUrl, no result is delivered here; the raw reply, parsed JSON (null if
         // parsing failed) and WAV path go to CdnUploadCallback.
         UploadTokenFetcher.requestUploadToken(EvaluateService.mAppContext, MediaConstants.appId, scoreId, wavPath, new CdnUploadCallback(this, response, json, scoreId, wavPath, finalCallback));
      }
   }


   /**
    * Stops recording and disconnects without calling any callback; callback and uploadCallback are
    * left as they are.
    */
   public final void reset() {
      engineHandler.removeMessages(1003);
      TrackLogger.logIscpStatus("reset is called while state is " + this.state, this.sessionId);
      // stop recorder
      recorder.stop();
      state = ISCPEngine$ENGINE_STATE.IDLE;
      // disconnect to server
      socketWorker.disconnect();
   }

   public final void notifyError(int errCode, String message) {
      if (socketWorker != null) {
         socketWorker.disconnect();
      }
      ISCPService.EvaluateCallback finalCallback = callback;
      // The callback is cleared after its first error, so repeated errors reach the caller and the
      // error log only once, while state still becomes IDLE each time.
      if (finalCallback != null) {
         finalCallback.onError(errCode, message);
         callback = null;
         TrackLogger.logIscpError("errCode = " + errCode + " message = " + message, sessionId);
      }
      state = ISCPEngine$ENGINE_STATE.IDLE;
   }

   /**
    * The parameter audioPath shadows the field: the callback gets the recorded file path (field)
    * first, then the given path, which is the WAV file for PCM sessions.
    */
   public final void deliverResult(String result, String audioPath, boolean finished) {
      if (callback != null) {
         callback.onResult(result, this.audioPath, audioPath);
      } else {
         TrackLogger.logIscpError("success while callback is null", sessionId);
      }
      if (finished) {
         state = ISCPEngine$ENGINE_STATE.IDLE;
      }
   }

   public final void start2(EvaluateParam evaluateParam, ScoreCallback callback, UploadCallback cb) {
      // A second start while a session is active fails with -1002 on the new callback and leaves
      // the running session untouched.
      if (state != ISCPEngine$ENGINE_STATE.IDLE) {
         callback.onError(-1002, "could not start engine");
         TrackLogger.logIscpError("errCode = -1002 message = could not start engine", sessionId);
         TrackLogger.logIscpStatus("start called while state is:" + state, "");
         return;
      }
      this.evaluateParam = evaluateParam;
      this.callback = callback;
      this.uploadCallback = cb;
      state = ISCPEngine$ENGINE_STATE.INIT;

      // stop last task if possible
      engineHandler.removeMessages(1001);
      engineHandler.removeMessages(1002);
      engineHandler.removeMessages(1003);

      // VAD type max time limit
      if (this.evaluateParam.isVadType() && this.evaluateParam.getVadMaxRecordDuration() > 0) {
         // Queues 1003 to fire once the VAD maximum duration has passed; stopRecording, reset and
         // a final reply remove it.
         engineHandler.sendMessageDelayed(engineHandler.obtainMessage(1003), this.evaluateParam.getVadMaxRecordDuration());
      }

      // create a new session
      sessionId = MediaConstants.sessionId + "|" + String.format("%09d", new Random().nextInt(Integer.MAX_VALUE));

      socketWorker = new SocketSession(engineHandler, sessionId, MediaConstants.appId, evaluateParam.getScoreCoeff());
      TrackLogger.logIscpStatus("start called while state is:" + state, this.sessionId);

      // init packet describing the evaluation
      JSONObject initJson = new JSONObject();
      try {
         RefTextType refTextType = this.evaluateParam.getRefTextType();
         initJson.put("appId", MediaConstants.appId);
         initJson.put("textMode", this.evaluateParam.getTextMode());
         // evalMode defaults to 1 when no RefTextType is set.
         initJson.put("evalMode", refTextType == null ? 1 : this.evaluateParam.getRefTextType().value());
         initJson.put("refText", this.evaluateParam.getRefText());
         JSONObject refTextObj;
         if (this.evaluateParam.getTextMode() == 0) {
            refTextObj = new JSONObject();
         } else {
            // In non-zero text modes refText must be JSON; if it is not, the exception skips every
            // key after this point and initJson is sent without them.
            refTextObj = new JSONObject(this.evaluateParam.getRefText());
         }
         initJson.put("refTextObj", refTextObj);
         if (this.evaluateParam.getRefTextType() == RefTextType.ai_talk) {
            initJson.put("keyWords", this.evaluateParam.getKeyWords());
         }
         initJson.put("rank", 100);
         initJson.put("useVAD", this.evaluateParam.isVadType());
         initJson.put("vadSensivity", this.evaluateParam.getVadSensivity());
         initJson.put("vadDuration", this.evaluateParam.getVadDuration());
         initJson.put("vadMaxRecordDuration", this.evaluateParam.getVadMaxRecordDuration());
         initJson.put("needSensitiveFilter", this.evaluateParam.isNeedSensitiveFilter());
         if (this.evaluateParam.isUseMp3()) {
            initJson.put("audioFormat", "mp3");
         }
         initJson.put("scoreCoeff", this.evaluateParam.getScoreCoeff());
      } catch (JSONException e) {
         e.printStackTrace();
      }
      // Queued before the socket is opened, so it is waiting for the worker when the connection is
      // up.
      socketWorker.packetQueue.offer(new DataPacket(StructData$DataStatus.init, null, initJson));

      // setup record file
      boolean wav = !this.evaluateParam.isUseMp3();
      StringBuffer filePath = new StringBuffer();
      filePath.append(EvaluateService.mAppContext.getCacheDir());
      // The name uses the current time in whole seconds, for example voice1700000000.pcm.
      filePath.append(String.format("/voice%d.", System.currentTimeMillis() / 1000));
      filePath.append(wav ? "pcm" : "mp3");
      audioPath = filePath.toString();

      if (this.evaluateParam.isUseMp3()) {
         Encoder.init(16000, 1, 16000, 24);
      }
      // start recorder
      recorder = new Mp3Recorder(audioPath, this.evaluateParam.isUseMp3(), this.evaluateParam.isWillFeedAudio());
      long recordMilliTimeout = MediaConstants.defaultRecordTimeout;
      if (this.evaluateParam.getMaxRecordTime() > 0) {
         recordMilliTimeout = this.evaluateParam.getMaxRecordTime();
      }
      recorder.listener = recorderListener;
      // Turns the timeout into a count of frame reads; with 60000 ms and a frame size of 960 this
      // gives 16 * 60000 / 960 = 1000 reads.
      recorder.maxReadCount = (int) (16L * recordMilliTimeout / recorder.frameSize);
      recorder.bufferSize = recorder.useMp3 ? 6144 : 4800;
      recorder.logSessionId = sessionId;
      boolean recorderStarted = true;
      try {
         // with fed audio there is no microphone recording
         if (!recorder.willFeedAudio) {
            // Stops any earlier recording before a new AudioRecord takes the microphone at 16 kHz
            // mono 16-bit.
            recorder.stop();
            (recorder.audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, 16000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, recorder.bufferSize)).startRecording();
         }
         recorder.recording = true;
         new Thread(new RecordingTask(recorder), "AudioRecorder Thread").start();
      } catch (Exception e) {
         TrackLogger.logIscpError("startRecording()", "");
         // On failure the listener gets an error and state stays INIT, but the socket is still
         // opened below.
         recorderListener.onRecorderError();
         recorderStarted = false;
      }
      if (recorderStarted) {
         TrackLogger.logIscpStatus(StringUtils.concat(recordMilliTimeout, "recorder_start recordTimeout="), recorder.logSessionId);
         state = ISCPEngine$ENGINE_STATE.RECORDING;
         if (this.callback != null) {
            this.callback.onRecordStart();
         }
      }

      // connect to the scoring server
      SocketSession worker = socketWorker;
      // Set before connecting so that a failure to create the socket can report -1003 through it.
      worker.workerCallback = new EngineSocketCallback(this);
      WebSocket webSocket;
      try {
         WebSocketFactory factory = new WebSocketFactory();
         factory.setVerifyHostname(true);
         String url = MediaConstants.wssUrl + worker.urlPath;
         webSocket = worker.webSocket = factory.createSocket(url, MediaConstants.socketConfig);
      } catch (IOException e) {
         TrackLogger.logIscpError("IOException:" + e.getMessage(), worker.logSessionId);
         SocketWorker$SocketWorkerCallback workerCallback = worker.workerCallback;
         if (workerCallback != null) {
            workerCallback.onError(-1003, e.getMessage());
         }
         // Returns without starting the read thread, so no socket traffic follows a failed
         // connect.
         return;
      }
      // set the TLS server name on the underlying socket
      try {
         ((SSLSocket) webSocket.getSocket()).getClass().getMethod("setHostname", String.class)
               .invoke(worker.webSocket.getSocket(), "socket.eval.example");
      } catch (Exception e) {
      }
      SocketListener socketListener = worker.socketListener;
      if (socketListener != null) {
         worker.webSocket.addListener(socketListener);
      }
      // Socket reads run on their own thread, separate from the recorder thread and the engine
      // handler thread.
      new Thread(new SocketReadTask(worker)).start();
   }

   public final void stopRecording(boolean fromUser) {
      String name = "stopRecording";
      TrackLogger.logIscpStatus(name + " is called while state is " + this.state, sessionId);

      // remove vad maxtime message
      engineHandler.removeMessages(1003);

      // Only a recording session moves to WAITING, which keeps the engine busy until a final reply
      // or error sets IDLE.
      if (state == ISCPEngine$ENGINE_STATE.RECORDING) {
         state = ISCPEngine$ENGINE_STATE.WAITING;
         recorder.stop();
      }
      // forced stop
      if (fromUser) {
         // A user stop forces IDLE at once, whatever the state, so a new start2 is accepted
         // straight away.
         state = ISCPEngine$ENGINE_STATE.IDLE;
      }
   }
}

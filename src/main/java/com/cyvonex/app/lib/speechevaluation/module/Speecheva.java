/*
 * Bridges web pages to the native speech evaluator as the "speecheva" module, for both Weex and
 * WebView pages. The page calls reset, start and stop. Each call records a trigger event,
 * remembers the calling web view from its callback, and lazily initializes the shared
 * SpeechEvaluationManager before driving the shared EvaluateEngine. The JS start first asks for
 * microphone permission through the web view's context. The second start overload turns the page's
 * JSON into an EvaluateParam and hands the engine this module's callback. invokeJsMethod and
 * transformResult are the public ways to push events and converted HybridResult objects back to
 * the page.
 */
package com.cyvonex.app.lib.speechevaluation.module;

import android.Manifest;
import android.content.Context;

import androidx.annotation.Keep;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.cyvonex.app.lib.speechevaluation.EvaluationApplicationProxy;
import com.cyvonex.app.lib.speechevaluation.model.HybridResult;
import com.cyvonex.libraryeva.chivox.model.ChivoxResult;
import com.cyvonex.libraryeva.core.engin.EvaluateEngin;
import com.cyvonex.libraryeva.listener.EvaluateCallback;
import com.cyvonex.libraryeva.model.EvResult;
import com.cyvonex.libraryeva.model.EvaluateParam;
import com.cyvonex.libraryeva.model.RefTextType;
import com.cyvonex.libs.hyper.HyperModule;
import com.cyvonex.libs.hyper.Param;
import com.cyvonex.libs.hyper.webview.HyperJSCallback;
import com.cyvonex.libs.hyper.webview.HyperWebView;
import com.cyvonex.libs.hyper.webview.NativeCallback;

import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.Analytics;
import unnamed.EvaluateEngine;
import unnamed.EventBuilder2;
import unnamed.PermissionRequester;
import unnamed.SpeechEvalTrigger;
import unnamed.SpeechEvaluationManager;
import unnamed.SpeechEvaluationPermissionCallback;
import unnamed.SpeechevaEvaluateCallback;

@com.cyvonex.libs.hyper.Module(name = Speecheva.JS_MODULE, forWeex = true, forWebView = true)
@Keep
public class Speecheva extends HyperModule {

    /**
     * Used by the Module annotation, so pages address this module by this string.
     */
    static final String JS_MODULE = "speecheva";

    private static final String JS_METHOD_RESULT = "result";
    private static final String JS_METHOD_DIDSTART = "did_start";
    private static final String JS_METHOD_VOLUME = "volume";
    private static final String JS_METHOD_ERROR = "error";
    private static final String JS_METHOD_DID_STOP = "did_stop";

    /**
     * Model types that the page sends as the start type argument. Only TYPE_HITALK and
     * TYPE_SELF_HITALK change behaviour in start; any other value takes the default path.
     */
    private static final int TYPE_CHILD = 1;
    private static final int TYPE_ADULT = 2;
    private static final int TYPE_HITALK = 4;
    private static final int TYPE_SELF_NORMAL = 8;
    private static final int TYPE_SELF_HITALK = 16;

    /**
     * Held weakly, so the module does not keep the page alive. When no view was captured or the
     * view has been collected, invokeJsMethod drops calls and start skips the permission request.
     */
    private WeakReference<HyperWebView> mHyperWebViewReference;

    /**
     * One callback instance per module, built with this module and passed to every engine start.
     */
    private EvaluateCallback callback = new SpeechevaEvaluateCallback(this);

    /**
     * Forwards an event to the remembered web view, and silently drops the call when no view was
     * captured or it has been collected. Every method except volume also sends a
     * "parent_app_speechEvalutor_trigger" analytics event naming the method, provided the
     * application context exists.
     */
    public final void invokeJsMethod(String moduleName, String method, JSONObject params, NativeCallback callback) {
        if (mHyperWebViewReference != null) {
            HyperWebView hyperWebView = mHyperWebViewReference.get();
            if (hyperWebView != null) {

                if (!JS_METHOD_VOLUME.equals(method)) {
                    Context context = EvaluationApplicationProxy.mContext;
                    if (context != null) {
                        EventBuilder2 builder = new EventBuilder2("parent_app_speechEvalutor_trigger");
                        builder.put(method, "content");
                        builder.build().send(context);
                    }
                }
                hyperWebView.invokeJsMethod(moduleName, method, params, callback);
            }
        }

    }

    /**
     * Works before any start: it initializes the manager if needed and resets only when an engine
     * instance exists.
     */
    @JSMethod
    public void reset(JSCallback jsCallback) {
        SpeechEvalTrigger.send(EvaluationApplicationProxy.mContext, "reset");
        setHyperWebView(jsCallback);

        SpeechEvaluationManager manager = SpeechEvaluationManager.getInstance();
        // Set before init runs, so reset, stop and both start paths share one initialization.
        if (!manager.initialized) {
            manager.initialized = true;
            manager.init();
        }

        EvaluateEngine engine = EvaluateEngine.getInstance();
        EvaluateEngin evaluator = engine.engine;
        if (evaluator != null) {
            // State goes back to 0 just before the engine reset, and only when an engine instance
            // exists.
            engine.state = 0;
            evaluator.reset();
        }
        //statistics for reset
        Analytics.record("sppecheva/reset");
    }

    /**
     * refTxt comes from the "reftest" key and holds the JSON text that the start overload parses.
     * With a live web view, the evaluation is left to the permission callback, which receives the
     * same text and type. Without one, analytics are recorded and evaluation starts at once with
     * no permission prompt.
     */
    @JSMethod
    public void start(@Param("reftest") final String refTxt, @Param("type") final int modelType, JSCallback jsCallback) {
        SpeechEvalTrigger.send(EvaluationApplicationProxy.mContext, "start");
        setHyperWebView(jsCallback);
        if (mHyperWebViewReference != null) {
            HyperWebView hyperWebView = mHyperWebViewReference.get();
            if (hyperWebView != null) {
                PermissionRequester.requestPermissions(hyperWebView.getContext(),
                        new String[]{Manifest.permission.RECORD_AUDIO},
                        "访问麦克风权限",
                        "开启麦克风权限后，才能听到宝贝的声音哦",
                        new SpeechEvaluationPermissionCallback(Speecheva.this, refTxt, modelType));
            } else {
                //statistics for start
                Analytics.record("sppecheva/start");
                start(refTxt, modelType);
            }
        } else {
            //statistics for start
            Analytics.record("sppecheva/start");
            start(refTxt, modelType);
        }

    }

    /**
     * Stops the current recording only if an engine instance exists; otherwise only the trigger,
     * initialization and analytics happen.
     */
    @JSMethod
    public void stop(JSCallback jsCallback) {
        SpeechEvalTrigger.send(EvaluationApplicationProxy.mContext, "stop");
        setHyperWebView(jsCallback);
        SpeechEvaluationManager manager = SpeechEvaluationManager.getInstance();
        if (!manager.initialized) {
            manager.initialized = true;
            manager.init();
        }
        EvaluateEngin evaluator = EvaluateEngine.getInstance().engine;
        if (evaluator != null) {
            evaluator.stop();
        }

        //statistics for stop
        Analytics.record("sppecheva/stop");
    }

    /**
     * A null item maps to null, so the details list keeps the engine's length and order.
     */
    private HybridResult.Result.Details parseDetail(EvResult.Item item) {
        if (item == null) {
            return null;
        }
        HybridResult.Result.Details details = new HybridResult.Result.Details();
        details.setScore(item.getScore());
        details.setWord(item.getWord());
        return details;
    }

    /**
     * Builds the engine request from the page's JSON text, and also gives the raw text to the
     * EvaluateParam constructor.
     */
    public final void start(String textParams, int modelType) {
        EvaluateParam evaluateParam = new EvaluateParam(textParams);
        // A default cap of 60000 ms, set before parsing, so a request whose JSON fails to parse
        // still carries it.
        evaluateParam.setMaxRecordTime(60 * 1000L);
        String content;
        String rec_type;
        try {
            JSONObject jsonObject = new JSONObject(textParams);
            // Types 4 and 16 use text mode 0 with ai_talk reference text taken from "text" and
            // keywords from "keyWords". optString gives "" for a missing key.
            if (modelType == TYPE_HITALK || modelType == TYPE_SELF_HITALK) {
                evaluateParam.setTextMode(0);
                evaluateParam.setRefTextType(RefTextType.ai_talk);
                content = jsonObject.optString("text");
                rec_type = jsonObject.optString("keyWords");
                evaluateParam.setRefText(content);
                evaluateParam.setKeyWords(rec_type);

            } else {
                // Every other type uses text mode 3. It turns on mp3 output and VAD only when the
                // matching key equals 1, and passes the three timing values.
                evaluateParam.setTextMode(3);
                evaluateParam.setUseMp3(jsonObject.optInt("audioFormat") == 1);
                evaluateParam.setUseVAD(jsonObject.optInt("vadEnable") == 1);
                double vadSil = jsonObject.optDouble("vadSensivity");
                double vadBop = jsonObject.optDouble("vadDuration");
                // optDouble returns NaN for a missing key and (long) NaN is 0, so an absent value
                // reaches the engine as 0; a vadSensivity of 0.5 becomes 500.
                double max = jsonObject.optDouble("maxRecordDuration");
                // seconds from the page, milliseconds for the engine
                evaluateParam.setVadParams(((long) (vadSil * 1000)), (long) (vadBop * 1000), (long) (max * 1000));
            }
        } catch (JSONException e) {
            // A parse failure is only logged, and the engine still starts with whatever was set
            // before the failing read.
            e.printStackTrace();
        }
        SpeechEvaluationManager manager = SpeechEvaluationManager.getInstance();
        if (!manager.initialized) {
            manager.initialized = true;
            manager.init();
        }
        EvaluateEngine.getInstance().start(evaluateParam, callback, null);
    }


    /**
     * Only a HyperJSCallback carries its web view; a null or other callback leaves the previous
     * reference in place.
     */
    private void setHyperWebView(JSCallback jsCallback) {
        if (jsCallback != null) {
            if(jsCallback instanceof HyperJSCallback) {
                HyperJSCallback hyperJSCallback = (HyperJSCallback) jsCallback;
                mHyperWebViewReference = new WeakReference<>(hyperJSCallback.getHyperWebView());
            }
        }
    }

    /**
     * Converts an engine result into the page model and returns null for a null input. Chivox data
     * is copied only when present, and each nested group only when its source is non-null.
     */
    public final HybridResult transformResult(EvResult evResult) {
        if (evResult == null) {
            return null;
        }
        HybridResult hybridResult = new HybridResult();
        HybridResult.Result result = new HybridResult.Result();

        result.setScore((int) evResult.getScore());
        result.setTips(evResult.getTips());

        JsonParser parser = new JsonParser();
        // The server result is parsed as a JSON object, and its "last" member sets the last flag.
        JsonObject hybridResultData = parser.parse(evResult.getServerResult()).getAsJsonObject();
        result.setResultData(hybridResultData);
        result.setLast(hybridResultData.get("last").getAsBoolean());

        if (evResult.getParam() != null) {
            String temp = evResult.getParam().getRefText();
            result.setTxt(temp != null ? URLEncoder.encode(temp) : temp);
        }
        result.setUrl(evResult.getAudioUrl());
        result.setWavPath(evResult.getRecordFile().getAbsolutePath());

        ChivoxResult chivoxResult = evResult.getChivoxResult();
        if (chivoxResult != null) {
            result.setAid(chivoxResult.applicationId);
            result.setRid(chivoxResult.recordId);
            if (chivoxResult.result != null) {
                if (chivoxResult.result.info != null) {
                    result.setTipId(chivoxResult.result.info.tipId);
                }
                HybridResult.Result.ExtraInfo extraInfo = new HybridResult.Result.ExtraInfo();
                extraInfo.setAccuracy(chivoxResult.result.accuracy);
                extraInfo.setConf(chivoxResult.result.conf);
                if (chivoxResult.result.fluency != null) {
                    HybridResult.Result.ExtraInfo.Fluency fluency = new HybridResult.Result.ExtraInfo.Fluency();
                    fluency.setOverall(chivoxResult.result.fluency.overall);
                    fluency.setPause(chivoxResult.result.fluency.pause);
                    fluency.setSpeed(chivoxResult.result.fluency.speed);
                    extraInfo.setFluency(fluency);
                }
                extraInfo.setintegrity(chivoxResult.result.integrity);
                extraInfo.setRec(chivoxResult.result.rec);
                extraInfo.setRecordDuration(chivoxResult.result.wavetime);
                if (chivoxResult.result.recscore != null) {
                    HybridResult.Result.ExtraInfo.Recscore recscore = new HybridResult.Result.ExtraInfo.Recscore();
                    recscore.setMatched(chivoxResult.result.recscore.matched);
                    recscore.setStatus_code(chivoxResult.result.recscore.status_code);
                    extraInfo.setRecscore(recscore);
                }
                if (chivoxResult.result.rhythm != null) {
                    HybridResult.Result.ExtraInfo.Rhythm rhythm = new HybridResult.Result.ExtraInfo.Rhythm();
                    rhythm.setOverall(chivoxResult.result.rhythm.overall);
                    rhythm.setSense(chivoxResult.result.rhythm.sense);
                    rhythm.setStress(chivoxResult.result.rhythm.stress);
                    rhythm.setTone(chivoxResult.result.rhythm.tone);
                    extraInfo.setRhythm(rhythm);
                }

                result.setExtraInfo(extraInfo);
            }
        }

        if (evResult.getDetails() != null) {
            ArrayList<HybridResult.Result.Details> detailsList = new ArrayList<>();
            for (EvResult.Item detail : evResult.getDetails()) {
                detailsList.add(parseDetail(detail));
            }
            result.setWordDetails(detailsList);
        }
        hybridResult.setResult(result);

        return hybridResult;
    }

}

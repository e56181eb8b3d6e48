/*
 * Implements EvaluateEngin for a speech-scoring flow. start keeps the parameters and returns an
 * Observable built from EvaluateSubscribe, buffered against backpressure and observed on the
 * Android main thread. sendMessage tags each EvMessage with the stored parameters and passes it to
 * the subscriber field. stop and reset act on the shared EvaluateManager instance. parseResult
 * turns a server JSON object into an EvResult, with a ChivoxResult and per-item details from
 * parseItem.
 */
package unnamed;

import com.google.gson.Gson;
import com.cyvonex.libraryeva.chivox.model.ChivoxResult;
import com.cyvonex.libraryeva.core.engin.EvaluateEngin;
import com.cyvonex.libraryeva.listener.UploadCallback;
import com.cyvonex.libraryeva.model.EvMessage;
import com.cyvonex.libraryeva.model.EvMessageType;
import com.cyvonex.libraryeva.model.EvResult;
import com.cyvonex.libraryeva.model.EvaluateParam;
import com.cyvonex.libraryeva.model.RefTextType;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public final class EvaluateEngine2 implements EvaluateEngin {
    /**
     * Set by start. sendMessage and parseResult both read it, so start must run before parseResult
     * dereferences engine.param.
     */
    public EvaluateParam param;
    public Subscriber subscriber;

    @Override
    public final void reset() {
        EvaluateManager.instance.reset();
        String TAG = MediaConstants.apiKey;
        // reset completes the subscriber's stream only when a subscriber is present.
        if (subscriber != null) subscriber.onCompleted();
    }

    @Override
    public final Observable start(EvaluateParam par, UploadCallback callback) {
        this.param = par;
        return Observable
                .create(new EvaluateSubscribe(this, par,callback))
                .onBackpressureBuffer()
                .observeOn(AndroidSchedulers.mainThread());
    }


    @Override
    public final int getStatus() {
        // Always 0, whatever the engine is doing.
        return 0;
    }

    @Override
    public final void stop() {
        // The manager is made inactive before the stoped message goes out, so receivers see a
        // stopped manager.
        EvaluateManager.instance.setActive(false);
        sendMessage(new EvMessage(EvMessageType.stoped));
    }

    public final void sendMessage(EvMessage message) {
        // With no subscriber, messages are dropped and the parameters are not attached.
        if (subscriber == null) return;
        message.setParam(this.param);
        subscriber.onNext(message);
    }


    //解析评测返回的数据
    //预处理后台返回的数据，将其转为java对象
    public static  EvResult parseResult(EvaluateEngine2 engine, JSONObject evaluateJsonObject, String recordFilePath,
                                         String wavFilePath) {
        // A missing reference text type falls back to en_word, so parseItem always gets a non-null
        // type here.
        RefTextType refTextType = engine.param.getRefTextType();
        if (refTextType == null) {
            refTextType = RefTextType.en_word;
        }

        EvResult evResult = new EvResult(); //最后处理的评测结果对象
        evResult.setParam(engine.param);
        ChivoxResult chivoxResult = new ChivoxResult();  //存放评测结果数据
        try {
            evResult.setServerResult(evaluateJsonObject.toString());

            //以下是对java bean对象的赋值
            String type = evaluateJsonObject.optString("type");  //获取type值
            boolean isLast = evaluateJsonObject.optBoolean("last"); //获取last值
            JSONObject viewObject = evaluateJsonObject.getJSONObject("view");  //取得评分详情数据

            // Works on a copy of "view". The copy gets status_code copied from statusCode in
            // recscore, then is nested back under "result", so Gson fills chivoxResult.result from
            // it.
            JSONObject jsonObjectView = new JSONObject(viewObject.toString());
            JSONObject object1 = jsonObjectView.optJSONObject("recscore");
            if (object1 != null) {
                object1.put("status_code", object1.optString("statusCode"));
            }
            viewObject.put("result", jsonObjectView);
            chivoxResult = new Gson().fromJson(viewObject.toString(), ChivoxResult.class);
            // recordDuration becomes wavetime, and 0 is used when it is absent.
            chivoxResult.result.wavetime = jsonObjectView.optInt("recordDuration");

            evResult.setScoreID(evaluateJsonObject.optString("scoreId"));
            evResult.setLast(isLast);
            evResult.setType(type);
        } catch (Exception e) {
            String tag = MediaConstants.apiKey;
            String message = e.getMessage();
        }
        evResult.setChivoxResult(chivoxResult);
        evResult.setRecordFile(new File(recordFilePath));
        evResult.setWavFile(new File(wavFilePath));
        // Without a "view" object, the result has no URLs, score or details.
        if (evaluateJsonObject.optJSONObject("view") == null) return evResult;
        try {
            JSONObject view = evaluateJsonObject.optJSONObject("view");
            String audioUrl = view.optString("audioUrl");//音频地址
            String longTermUrl = view.optString("longTermUrl");
            int vadStatus = view.optInt("vadStatus");
            long start = view.optLong("start");
            long end = view.optLong("end");
            long total = view.optLong("total");
            String riskLevel = view.optString("riskLevel");
            evResult.setAudioUrl(audioUrl);
            evResult.setLongTermUrl(longTermUrl);
            evResult.setVadStatus(vadStatus);
            evResult.setStart(start);
            evResult.setEnd(end);
            evResult.setTotal(total);
            evResult.setRiskLevel(riskLevel);
            String recongnition = view.optString("rec");//原评测识别文本
            evResult.setRecognitionStr(recongnition);

            JSONArray details = view.optJSONArray("details"); //获取评测详情数据

            //评测打几分
            double scoreTemp = view.optDouble("overall", 0.0f);
            float score = (float)scoreTemp;

            // A missing tipId becomes 0, so the tips string is then "0".
            int tipId = view.optInt("tipId");
            evResult.setScore(score);
            evResult.setTips(String.valueOf(tipId));
            chivoxResult.result.info = chivoxResult.result.new Info();
            chivoxResult.result.info.tipId = tipId;

            ArrayList<EvResult.Item> details1 = new ArrayList<>();
            // A missing "details" array leaves an empty list, not null.
            for (int i = 0; details != null && i < details.length(); i++) {
                JSONObject o = details.getJSONObject(i);//当前项
                EvResult.Item item = parseItem(o, refTextType);//转换评测出来的每个字的数据
                details1.add(item);
            }
            evResult.setDetails(details1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return evResult;
    }

    /**
     * Returns null only when either argument is null. Each listed type reads "char" and "score"
     * the same way, so {"char":"cat","score":85} gives word "cat" and score 85. A type not listed
     * returns an empty item. A missing key returns an item filled up to the failing field.
     */
    public static EvResult.Item parseItem(JSONObject itemJson, RefTextType refTextType) {
        if (itemJson == null || refTextType == null) return null;

        EvResult.Item localItem = new EvResult.Item();  //最终对象

        try {
            switch (refTextType) {
                case en_word: //英文单词评测
                case en_sentence://英文句子评测
                case ai_talk://对话跟读
                case cn_word://中文单词
                case cn_sentence://中文句子
                    localItem.setWord(itemJson.getString("char"));
                    localItem.setScore(itemJson.getInt("score"));
                    break;
                case en_chapter://英文段落
                case cn_chapter://中文段落
                    localItem.setWord(itemJson.getString("char"));
                    localItem.setScore(itemJson.getInt("score"));
                    break;


            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return localItem;
    }
}

/*
 * Process-wide event collector. init records the application context, a fresh session id and the
 * config, registers a PageLifecycleTracker for activity callbacks, and hands a LogStore builder
 * plus an ApmReporter to NymphRepositories. writeEvent and writeEventWithPage then drop events
 * that are null, empty, over 2048 bytes or arriving while the tracker reports low storage. They
 * refresh the reporter's session key and queue a write task on the same repository. init must run
 * first, because the event methods throw while the tracker is null.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import cn.com.cyvonex.log.LogStore;
import cn.com.cyvonex.nymph.NymphRepositories;

import com.cyvonex.apm.bean.APMConfig;
import com.cyvonex.apm.bean.PageInfoBean;
import com.cyvonex.apm.eventenum.EventType;

import java.util.UUID;

import org.json.JSONObject;

public final class ApmEngine {

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * engine to other threads.
     */
    public static volatile ApmEngine instance;

    public PageLifecycleTracker lifecycleCallbacks;

    public APMConfig config;

    /**
     * Random 32-hex-character id set by each init call; empty until then.
     */
    public String sessionId = "";

    public Context context;


    private ApmEngine(){

    }

    public static ApmEngine getInstance(){
        if(instance == null){
            synchronized (ApmEngine.class){
                if(null == instance){
                    instance = new ApmEngine();
                }
            }
        }
        return instance;
    }

    /**
     * Produces product-userId-sessionId-pageSessionId--reportId with a new random reportId on each
     * call, so repeated calls differ. Numeric user ids are rewritten in hex: product p1, userId
     * 255, session S and no current page give p1-ff-S---R, where R is the new report id. Negative
     * ids become their two's-complement hex, so -1 gives ffffffffffffffff.
     */
    public final String buildSessionKey(){
        if(lifecycleCallbacks == null || config == null){
            throw new NullPointerException("请先初始化APMEngine!");
        }
        String product = config.getProductId();
        String userId = config.getUserId();
        if(null == product){
            product = "";
        }
        if(TextUtils.isEmpty(userId) || "00000000".equals(userId) || TextUtils.isEmpty(userId)){
            userId = "00000000";
        }else {
            try {
                userId = Long.toHexString(Long.parseLong(userId));
            }catch (Exception e){
                // Non-numeric ids fall back to the default id
                userId = "00000000";
            }
        }
        StringBuffer sb = new StringBuffer();
        String reportId = UUID.randomUUID().toString().replaceAll("-","");
        PageInfoBean currentPage = lifecycleCallbacks.currentPage;
        sb.append(product).append("-")
                .append(userId)
                .append("-")
                .append(sessionId)
                .append("-")
                .append(currentPage == null ? "" : currentPage.getPageSessionId())
                .append("--")
                .append(reportId);
        return sb.toString();
    }

    /**
     * Throws before touching any state if either argument is null; each call creates a new session
     * id, so later session keys change.
     */
    public final void init(Application application, APMConfig config){
        if(application == null){
            throw new NullPointerException("Application is null");
        }
        if(config == null){
            throw new NullPointerException("APMConfig is null");
        }
        this.context = application.getApplicationContext();
        sessionId = UUID.randomUUID().toString().replaceAll("-","");
        this.config = config;
        lifecycleCallbacks = new PageLifecycleTracker();
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
        if(TextUtils.isEmpty(this.config.getUserId())){
            this.config.setUserId("00000000");
        }
        String sessionKey = buildSessionKey();
        // Logs go under the app's files directory with a 2 MiB size limit, no encryption and no
        // immediate upload, with a LogUploadListener attached as listener.
        LogStore.Builder builder = new LogStore.Builder()
                .dir(application.getFilesDir().toString())
                .maxSize(2*1024*1024)
                .sugar("LOG_SUGAR_PLACEHOLDER")
                .useEncrypt(false)
                .release(true)
                .immediatelyUpload(false)
                .listener(new LogUploadListener());
        NymphRepositories.initApmInstance(builder, ApmReporter.init(application, sessionKey, this.config));
    }

    public final void writeEvent(EventType eventType, String eventId, JSONObject eventInfo){
        if(eventType == null && TextUtils.isEmpty(eventId)){
            throw new RuntimeException("EventType and type 不能同时为空!");
        }
        if(lifecycleCallbacks == null){
            throw new RuntimeException("请先初始化APMEngine!");
        }
        if(eventInfo == null){
            return;
        }
        String info = eventInfo.toString();
        if(TextUtils.isEmpty(info)){
            return;
        }
        // Size is measured in bytes in the platform default charset, not in chars; payloads above
        // 2048 bytes are dropped without any signal to the caller.
        int infoSize = info.getBytes().length;
        if(infoSize > 2*1024) {
            return;
        }
        if(lifecycleCallbacks.lowStorage){
            return;
        }
        // An empty page id makes refreshSession build a new key, so each event is written under
        // its own session key.
        refreshSession("");
        ApmEventWriter writer = ApmEventWriter.getInstance();
        EventWriteTask task = new EventWriteTask(writer,eventId,eventType,eventInfo,context,lifecycleCallbacks,config);
        NymphRepositories.getApmInstance().write(task);
    }

    /** The form the H5 container calls: the same as writeEvent. */
    public final void trackEvent(EventType eventType, String eventId, JSONObject eventInfo){
        writeEvent(eventType, eventId, eventInfo);
    }

    public final void writeEventWithPage(String pageSessionId, EventType eventType, String eventId, JSONObject eventInfo){
        if(eventType == null && TextUtils.isEmpty(eventId)){
            throw new RuntimeException("EventType and type 不能同时为空!");
        }
        if(lifecycleCallbacks == null){
            throw new RuntimeException("请先初始化APMEngine!");
        }
        if(eventInfo == null){
            return;
        }
        String info = eventInfo.toString();
        if(TextUtils.isEmpty(info)){
            return;
        }
        int infoSize = info.getBytes().length;
        if(infoSize > 2*1024) {
            return;
        }
        if(lifecycleCallbacks.lowStorage){
            return;
        }
        // A non-empty pageSessionId replaces the built key outright and becomes the reporter's
        // whole session key.
        refreshSession(pageSessionId);
        ApmEventWriter writer = ApmEventWriter.getInstance();
        PageEventWriteTask task = new PageEventWriteTask(writer,eventId,eventType,eventInfo,context,lifecycleCallbacks,config,pageSessionId);
        NymphRepositories.getApmInstance().write(task);
    }


    /**
     * Reinitialises ApmReporter on every call; config must already be set, since getUserId is read
     * before any check.
     */
    public final void refreshSession(String pageSessionId){
        if(TextUtils.isEmpty(config.getUserId())){
            config.setUserId("00000000");
        }
        String sessionKey = TextUtils.isEmpty(pageSessionId) ? buildSessionKey() : pageSessionId;
        ApmReporter.init(context,sessionKey,config);
    }
}

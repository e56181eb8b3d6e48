/*
 * Reports an activation or sign-up event to a backend endpoint for ad attribution. uploadOAID sets
 * up AppInfoManager, caches a WebView user agent in a static field, and then on IO threads
 * optionally reads an install track record from an app-market content provider through getTrackId.
 * It then picks an advertising ID source by channel, builds a JSON body and posts it through
 * HuaweiAdService, and logs the outcome on the main thread. getImei and hasPhonePermission use
 * AppContextHolder.context rather than the context passed to uploadOAID.
 */
package cn.com.cyvonex.vkloginui.huaweiad;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.webkit.WebView;

import com.hihonor.ads.identifier.AdvertisingIdClient;
import com.cyvonex.app.module.engine_vkoaid.manager.IdentityManager;
import com.cyvonex.app.net.api.NetClientFactory;

import java.util.HashMap;
import java.util.concurrent.Callable;

import org.json.JSONObject;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import unnamed.AppContextHolder;
import unnamed.AppInfoManager;
import okhttp3.RequestBody;
import okhttp3.MediaType;
import unnamed.OaidCache;
import unnamed.UserAccountManager;
import unnamed.AppLogger;

/**
 * 华为应用商店广告事件上报
 */

public class HuaweiADEventHelper {

    /**
     * Passed in as actionType and sent unchanged as the "actionType" field of the upload body.
     */
    public static final int TYPE_ACTIVATION = 1;//激活
    public static final int TYPE_SIGN = 2;//注册

    /**
     * Queried with the app's own package name as the only selection argument.
     */
    private static final String PROVIDER_URI = "content://com.huawei.appmarket.commondata/item/5";
    /**
     * Column indexes into the first returned row; only INSTALLED_FINISH_TIME and TRACK_ID are
     * read, and the row must have more than INDEX_TRACK_ID columns for either to be read.
     */
    private static final int INDEX_ENTER_AG_TIME = 1;
    private static final int INDEX_INSTALLED_FINISH_TIME = 2;
    private static final int INDEX_START_DOWNLOAD_TIME = 3;
    private static final int INDEX_TRACK_ID = 4;
    private static final String TAG = "HuaweiADEventHelper";

    /**
     * Shared by every call and filled lazily by uploadOAID; it stays "" while WebView creation
     * fails, so getUserAgent and the upload then carry an empty string.
     */
    private static String userAgent = "";

    public static String getUserAgent(){
        return userAgent;
    }
    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String getImei(){
        try {
            if(hasPhonePermission()){
                int sdkVersion = Build.VERSION.SDK_INT;
                if(sdkVersion < 29){
                    TelephonyManager telephonyManager = (TelephonyManager)AppContextHolder.context.getSystemService(Context.TELEPHONY_SERVICE);
                    if(telephonyManager != null) {
                        if (sdkVersion >= 26)
                            return telephonyManager.getImei();
                        return telephonyManager.getDeviceId();
                    }
                }
            }
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * Always returns a non-null info; its fields stay null when the cursor is null, has too few
     * columns, or the query throws. The track id column holds JSON whose "taskid" and "callback"
     * values are copied out.
     */
    private static HWTraceInfo getTrackId(Context context) {
        final Uri contentUri = Uri.parse(PROVIDER_URI);
        HWTraceInfo info= new HWTraceInfo();
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(contentUri, null, null,
                    new String[] {
                            context.getPackageName()//当前应用包名
                    }, null);
            if (cursor != null) {
                // The result of moveToFirst is not checked; on an empty cursor getString throws,
                // and that is caught below and logged as a cursor error.
                cursor.moveToFirst();
                // With five columns index 4 can be read; with four or fewer the provider is logged
                // as not supported and info stays empty.
                if (cursor.getColumnCount() > INDEX_TRACK_ID) {
                    final String installedTime = cursor.getString(INDEX_INSTALLED_FINISH_TIME);
                    final String trackId = cursor.getString(INDEX_TRACK_ID);
                    info.installedTime = installedTime;
                    info.trackId = trackId;
                } else {
                    AppLogger.log(context,"huawei_ad_not_support");
                }
            }
        } catch (Exception ex) {
            AppLogger.log(context,"huawei_ad_cursor_error:"+ex.getMessage());
        } finally {
            // Running in finally releases the cursor on every path, including after an exception.
            if (cursor != null) {
                cursor.close();
            }
        }
        // If trackId is present but not valid JSON, taskId and callback stay null while trackId is
        // kept, so uploadOAID still sends attributionType "0".
        if(!TextUtils.isEmpty(info.trackId)){
            try {
                JSONObject jsonObject = new JSONObject(info.trackId);
                info.taskId = jsonObject.optString("taskid");
                info.callback = jsonObject.optString("callback");
            }catch (Exception e){
                AppLogger.log(context,"huawei_ad_trackId_json_exception:"+e.getMessage());
            }
        }
        return info;
    }

    public static boolean hasPhonePermission() {
        // Checks against the shared application context, not a caller's context.
        return AppContextHolder.context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 上报事件
     * @param actionType TYPE_ACTIVATION 或 TYPE_SIGN
     */
    public static void uploadOAID(final Context context, final int actionType) {
        // AppInfoManager is given the application context and RELEASE mode before getChannel is
        // read, both here and again inside the background chain.
        IdentityManager.Mode mode = IdentityManager.Mode.RELEASE;
        AppInfoManager.appContext = context.getApplicationContext();
        AppInfoManager.mode = mode;
        // The channel decides both sources: "huaweimarket" turns on the provider lookup, "honor"
        // uses the advertising ID client, and any other channel takes only the cached OAID.
        final String channel =  AppInfoManager.getInstance().getChannel();
        final boolean isHuaweiMarket = "huaweimarket".equals(channel);
        final boolean isHonor = "honor".equals(channel);
        // Shared between the background chain, which fills it, and the main-thread observer, which
        // logs it.
        final OAIDBean idBean = new OAIDBean();
        try {
            // A failure is caught and noted in msg, userAgent stays "", and the next call tries
            // again.
            if(TextUtils.isEmpty(userAgent)){
                userAgent = new WebView(context).getSettings().getUserAgentString();
            }
        }catch (Exception e){
            idBean.msg+="ua error:"+e.getMessage();
        }
        // Step one, on an IO thread: only the market channel reads the provider; the empty info
        // returned otherwise leads to attributionType "1".
        Observable.fromCallable(new Callable<HWTraceInfo>() {
            @Override
            public HWTraceInfo call() throws Exception {
                if(isHuaweiMarket)
                    return getTrackId(context);
                return new HWTraceInfo();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io()).flatMap(new Func1<HWTraceInfo, Observable<HuaweiAdBean>>() {
            // Step two builds the request body and returns the network Observable, so a single
            // emission flows on to the observer.
            @Override
            public Observable<HuaweiAdBean> call(HWTraceInfo info) {
                if(isHonor){//荣耀渠道
                    // On an exception, the cached OAID is used only if no id was set yet. msg is
                    // replaced rather than appended, so an earlier user-agent error note is lost.
                    try {
                        AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(AppContextHolder.context);
                        if (adInfo != null) {
                            idBean.id = adInfo.id;
                            idBean.enable = adInfo.isLimit;
                        }
                    }catch (Exception e){
                        if(TextUtils.isEmpty(idBean.id) && !TextUtils.isEmpty(OaidCache.getInstance().oaid)){//API获取失败 使用库获取
                            idBean.id = OaidCache.getInstance().oaid;
                        }
                        idBean.msg = "honor oaid error:"+e.getMessage();
                    }
                }else{
                    idBean.id = OaidCache.getInstance().oaid;
                }
                // Stays 0 when the current student id is null or not numeric, since parseLong
                // throws in both cases.
                long studentId = 0;
                try{
                    studentId = Long.parseLong(UserAccountManager.getInstance(context).getCurrentStudentId());
                }catch (Exception e){
                    AppLogger.log(context,"huawei_ad_student_id_null");
                }
                final String currentChannel = AppInfoManager.getInstance().getChannel();
                // For example, channel "honor" gives "HONOR", and a null channel gives "DEFAULT".
                final String mobileBrand = currentChannel!=null?currentChannel.toUpperCase():"DEFAULT";
                HashMap<String,Object> params = new HashMap<>();
                params.put("studentId",studentId);
                params.put("actionTime", System.currentTimeMillis());//用户行为发生时间，13位毫秒级
                params.put("oaId", idBean.id);//广告标识符
                params.put("actionType",actionType);
                params.put("mobileBrand",mobileBrand);
                params.put("userAgent",userAgent);
                params.put("sdkVersion", Build.VERSION.SDK_INT);
                params.put("androidVersion", Build.VERSION.RELEASE);
                params.put("model",Build.MODEL);
                // Sent as "" when the permission or SDK level rules out reading an identifier.
                params.put("imei",getImei());
                // A found track id sends attributionType "0" together with callBack and taskId;
                // otherwise "1" is sent with neither.
                if(info!=null&&!TextUtils.isEmpty(info.trackId)){
                    params.put("callBack",info.callback);
                    params.put("taskId",info.taskId);
                    params.put("attributionType","0");
                }else{
                    params.put("attributionType","1");
                }
                params.toString();
                JSONObject object = new JSONObject(params);
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),  object.toString());
                return NetClientFactory.getClient().create(HuaweiAdService.class).appEventUpload(requestBody).subscribeOn(Schedulers.io());
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HuaweiAdBean>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request is only logged, with the id and notes gathered so far;
                        // nothing is retried.
                        AppLogger.log(context,"huawei_ad_request_error:"+e.getMessage()+" oaid:"+idBean.id+"  msg:"+idBean.msg+"  e:"+e.getMessage()+" ua"+getUserAgent());
                        e.getMessage();
                    }

                    @Override
                    public void onNext(HuaweiAdBean r) {
                        // The code field in the response body, not the HTTP status, separates the
                        // success log from the failure log.
                        if(r.code == 200) {
                            AppLogger.log(context, "huawei_ad_response_success oaid "+idBean.id+" idBean.enable:"+idBean.enable+"  msg:"+idBean.msg+" ua"+getUserAgent());
                        }else{
                            AppLogger.log(context,"huawei_ad_response_code_not_200 "+idBean.id+" idBean.enable:"+idBean.enable+"  msg:"+idBean.msg+" ua"+getUserAgent());
                        }
                    }
                });
    }

    /**
     * Holds the provider row: trackId is the raw JSON string, and taskId and callback are parsed
     * from it.
     */
    public static class HWTraceInfo{
        public String installedTime;
        public String trackId;
        public String taskId;
        public String callback;
    }

    /**
     * id is sent as "oaId"; enable and msg appear only in the log lines.
     */
    public static class OAIDBean{
        public boolean enable;
        public String id;
        public String msg;
    }

}

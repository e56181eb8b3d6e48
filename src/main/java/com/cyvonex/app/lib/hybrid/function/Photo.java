/*
 * Bridges photo picking and saving for web and Weex pages. selectPhoto stores the JS callback and
 * adds a headless ImageResultFragment configured by channel, quality, count and message, then
 * registers with EventBus. An ImageCompressEvent delivered on the main thread carries the image
 * strings to notificationResult, which replies, removes the fragment and unregisters. save
 * requests album permission through PermissionHelper and PhotoAlbumPermissionCallback2. savePic
 * saves each URL off the main thread and reports through SaveResultSubscriber. The callback,
 * activity and fragment fields are shared by these calls, so each new call replaces what an
 * earlier one stored.
 */
package com.cyvonex.app.lib.hybrid.function;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import androidx.annotation.Keep;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.cyvonex.app.lib.hybrid.controller.ImageResultFragment;
import com.cyvonex.libs.hyper.HyperModule;
import com.cyvonex.libs.hyper.Module;
import com.cyvonex.libs.hyper.Param;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import unnamed.Analytics;
import unnamed.ImageCompressEvent;
import unnamed.PermissionHelper;
import unnamed.PhotoAlbumPermissionCallback2;
import unnamed.ResultPayload;
import unnamed.SavePicMapper;
import unnamed.SaveResultSubscriber;
import unnamed.ToastUtils2;

/**
 * 图片相关
 *
 */
@Keep
@Module(name = "photo", forWebView = true, forWeex = true)
public class Photo extends HyperModule {

    private static final String TAG = "Photo";
    private static final String PHOTO_SAVE_NOUPDATEALBUM = "1"; //是否更新相册标识

    /**
     * Set only by selectPhoto and used for fragment transactions in initFragment and clearData.
     */
    private AppCompatActivity activity;
    private ImageResultFragment imageResultFragment;

    //记录当前调用的回调对象
    public JSCallback callback;

    private String mType;

    private PermissionHelper mPermissionHelper;


    /**
     * Reads the "imageData" list from the event. A missing list still counts as success but sends
     * a null image. Elements are copied into a String array, so a non-String element makes toArray
     * throw ArrayStoreException.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onControlImgCompress(ImageCompressEvent event) {
        ArrayList<Object> arrayList = (ArrayList<Object>) event.data.get("imageData");
        if (arrayList == null) {
            handleSuccessResult(null);
        } else {
            String[] result = new String[arrayList.size()];
            arrayList.toArray(result);
            handleSuccessResult(result);
        }
    }

    /**
     * Reverses selectPhoto's setup. It unregisters from EventBus, removes the fragment if it is
     * attached, and drops the reference so the next selection starts with a new fragment.
     */
    private void clearData() {

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        if (imageResultFragment != null && imageResultFragment.isAdded()) {
            activity.getSupportFragmentManager().beginTransaction().remove(imageResultFragment).commit();
        }
        imageResultFragment = null;

    }

    private void initFragment(String channel, String quality, String count, String message) {
        if (imageResultFragment == null) {
            imageResultFragment = new ImageResultFragment();
        }

        // A fragment still attached from an earlier selection is removed and replaced. The
        // clearData call also unregisters from EventBus, which selectPhoto redoes right after this
        // method returns.
        if (imageResultFragment.isAdded()) {
            clearData();
            imageResultFragment = new ImageResultFragment();
        }

        Bundle bundle = new Bundle();
        bundle.putString("channel", channel);
        bundle.putString("quality", quality);
        bundle.putString("count", count);
        bundle.putString("message", message);
        imageResultFragment.setArguments(bundle);
        // Added with no container view under the tag "Photo", so it has no place in the layout.
        activity.getSupportFragmentManager().beginTransaction().add(imageResultFragment, TAG).commit();
    }

    /**
     * A null callback skips the reply but still tears down. image is null for a null or empty
     * path. Otherwise each entry has CRLF and LF removed and Gson encodes the array, so {"ab\n"}
     * is sent as the string ["ab"].
     */
    private void notificationResult(JSCallback jsCallback, boolean result, String[] path) {
        if (jsCallback == null) {
            clearData();
            return;
        }

        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("result", result);
            if (path == null || path.length < 1) {
                jsonObject.put("image", null);
            } else {
                for (int i = 0; i < path.length; i++) {
                    path[i] = path[i].replaceAll("(\r\n|\n)", "");
                }
                String imageStr = new Gson().toJson(path);
                jsonObject.put("image", imageStr);
            }
        } catch (Exception e) {
            clearData();
        }

        // Status is 200 on both success and failure; the outcome is carried in the result field.
        jsCallback.invoke(new ResultPayload(200, "", jsonObject));
        clearData();
    }

    private void handleSuccessResult(String[] path) {
        notificationResult(callback, true, path);
    }

    /**
     * Used when no AppCompatActivity is found. It shows a toast, logs the error and replies with
     * result false and no image.
     */
    private void handleErrorResult(JSCallback jsCallback) {
        ToastUtils2.showToast(activity, "压缩失败");
        Analytics.monitorError("photo/selectPhoto", "压缩失败", "");
        notificationResult(jsCallback, false, null);
    }

    /**
     * 保存图片回调
     *
     * @param jsCallback jsCallback
     * @param result     执行结果
     * @param msg        回调信息
     */
    public final void notificationSaveResult(JSCallback jsCallback, boolean result, String msg) {
        // Unlike notificationResult, this leaves the fragment and EventBus state alone. It logs
        // success, or the failure message, to Analytics before replying with result and message.
        if (jsCallback == null) {
            Analytics.monitorError("photo/save", "callback为空", "");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("result", result);
            jsonObject.put("message", msg);
        } catch (JSONException ignored) {
        }

        if (result) {
            Analytics.monitorSuccess("photo/save");
        } else {
            Analytics.monitorError("photo/save", msg, "");
        }
        jsCallback.invoke(new ResultPayload(200, "", jsonObject));
    }

    /**
     * Each URL goes through SavePicMapper, built with this module and the context. The work
     * subscribes on the io scheduler and is observed on the main thread by SaveResultSubscriber.
     */
    public final void savePic(final Context context, List<String> imageList) {
        Observable.from(imageList)
                .flatMap(new SavePicMapper(this, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SaveResultSubscriber(this));
    }

    @JSMethod
    public void selectPhoto(@Param("channel") String channel, @Param("quality") String quality,
                            @Param("count") String count, @Param("message") String message, JSCallback callback) {
        // Storing the callback first lets handleSuccessResult answer this call later; a newer
        // selectPhoto or save replaces it.
        this.callback = callback;
        Context context = getContext();
        // Unwraps to an AppCompatActivity because the fragment is added through its support
        // FragmentManager.
        while (!(context instanceof AppCompatActivity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof AppCompatActivity)) {
            handleErrorResult(callback);
            return;
        }
        activity = (AppCompatActivity) context;
        initFragment(channel, quality, count, message);
        // Registration comes after initFragment because clearData inside it may have just
        // unregistered this module.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        Analytics.monitorSuccess("photo/selectPhoto");
    }

    @JSMethod
    public void save(@Param("url") List<String> imageList, @Param("type") String type, JSCallback callback) {
        // Uses the same callback field as selectPhoto, so a pending selection's reply goes to this
        // callback instead.
        this.callback = callback;
        this.mType = type;

        Context context = getContext();

        while (!(context instanceof AppCompatActivity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        // A null or empty list is reported before the context is checked.
        if (imageList == null || imageList.size() == 0) {
            notificationSaveResult(callback, false, "保存失败:图片资源缺失");
            return;
        }

        if (!(context instanceof Activity)) {
            notificationSaveResult(callback, false, "保存失败");
            return;
        }

        Activity act = (Activity) context;

        // The helper is kept in a field and given a callback holding this module and the list,
        // which it receives once permission is resolved.
        mPermissionHelper = new PermissionHelper(act, new PhotoAlbumPermissionCallback2(this, imageList));
        mPermissionHelper.request(null);
    }
}

package com.cyvonex.app.share.helper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cyvonex.app.share.model.ShareType;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;

/**
 * The share SDK's helper: the tracking hooks the host app sets, the thumbnails loaded for WeChat
 * messages and the requests handed to the WeChat API.
 */
public final class ShareUtils {

    /**
     * Delivers a loaded bitmap together with an accompanying byte array.
     */
    public interface LoadImageBitmapCallback {
        void onResult(Bitmap bitmap, byte[] compare);
    }

    /**
     * Delivers loaded image data as raw bytes.
     */
    public interface LoadImageDataCallback {
        void onResult(byte[] data);
    }

    /**
     * Tracking hooks. Each one receives the channel id, the tracking fields and a handle to report
     * back through.
     */
    public interface OnTrackCallback {

        /**
         * 调起分享的事件
         */
        void onTrackTrigger(Activity activity, String channel,
                            String trackContent, String url, String appkidId, String parentId,
                            OnTrackInterface onTrackInterface);


        /**
         * 点击分享按钮的事件
         */
        void onTrackClick(Activity activity, String channel,
                          String trackContent, String url, String appkidId, String parentId,
                          OnTrackInterface onTrackInterface);


    }

    /**
     * Lets the tracker tell the share flow whether to continue or fail.
     */
    public interface OnTrackInterface {
        /**
         * 跟踪失败
         */
        void onTrackFailed();

        /**
         * 跟踪成功
         */
        void onTrackContinue();
    }

    /** WeChat's limits: a thumbnail under 32 KB, a mini program's image under 128 KB. */
    private static final int THUMB_LIMIT = 32 * 1024;
    private static final int MINI_PROGRAM_LIMIT = 128 * 1024;

    private static ShareUtils instance;

    /** Set by the host app; null means no share is tracked. */
    public OnTrackCallback trackCallback;

    public static synchronized ShareUtils getInstance(Context context) {
        if (instance == null) {
            instance = new ShareUtils();
        }
        return instance;
    }

    /** A time-stamped transaction tag naming the message kind. */
    public static String buildTransaction(String type) {
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /** Scene 0 is a chat, any other a post to Moments. */
    public static void sendRequest(int scene, IWXAPI api, SendMessageToWX.Req req) {
        req.scene = scene == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);
    }

    /**
     * Loads the image at url (Glide) as the message's JPEG bytes, within WeChat's size limit for
     * the type. With no url, or when it fails to load, the app's icon stands in.
     */
    public static void loadShareImage(ShareType type, Activity activity, String url, LoadImageDataCallback callback) {
        final Context app = activity.getApplicationContext();
        final int limit = type == ShareType.miniProgram ? MINI_PROGRAM_LIMIT : THUMB_LIMIT;
        if (TextUtils.isEmpty(url)) {
            callback.onResult(compress(appIcon(app), limit));
            return;
        }
        int size = type == ShareType.miniProgram ? 500 : 150;
        Glide.with(app).asBitmap().load(url).into(new CustomTarget<Bitmap>(size, size) {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                callback.onResult(compress(resource, limit));
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                callback.onResult(compress(appIcon(app), limit));
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /** JPEG bytes of the bitmap, the quality lowered until they fit the limit. */
    public static byte[] compress(Bitmap bitmap, int limit) {
        int quality = 100;
        byte[] bytes;
        do {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            bytes = out.toByteArray();
            quality -= 10;
        } while (bytes.length > limit && quality > 0);
        return bytes;
    }

    private static Bitmap appIcon(Context context) {
        Drawable icon = context.getApplicationInfo().loadIcon(context.getPackageManager());
        Bitmap bitmap = Bitmap.createBitmap(150, 150, Bitmap.Config.ARGB_8888);
        icon.setBounds(0, 0, 150, 150);
        icon.draw(new Canvas(bitmap));
        return bitmap;
    }
}

/*
 * Gets images for a hybrid page from the camera or the gallery and hands them back over EventBus.
 * onCreateView reads the channel, quality, count and message arguments and asks for camera or
 * album permission through listeners that hold this fragment. Camera capture, the system picker
 * and the multi-select screen each return through onActivityResult, which builds a Uri list that
 * handleImage compresses and encodes off the main thread. Cancels and unknown results post a null
 * image list, and tempFile is kept in the instance state so a camera result still finds its file.
 */
package com.cyvonex.app.lib.hybrid.controller;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.cyvonex.app.framework.fragment.BaseTabFragment;
import com.cyvonex.app.lib.hybrid.iinterface.AlbumPermissionListener;
import com.cyvonex.app.lib.hybrid.iinterface.CameraPermissionListener;
import com.cyvonex.app.lib_photo_select.MimeType;
import com.cyvonex.app.lib_photo_select.ui.MatisseActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import unnamed.ActivityFragmentRef;
import unnamed.AlbumPermissionCallback;
import unnamed.CameraPermissionCallback2;
import unnamed.CameraPermissionHandler;
import unnamed.CameraPermissionHelper;
import unnamed.DensityUtil;
import unnamed.GlideImageEngine;
import unnamed.ImageCompressEvent;
import unnamed.ImageCompressFunc;
import unnamed.ImageDataFunc;
import unnamed.ImageResultSubscriber;
import unnamed.PermissionHelper;
import unnamed.PermissionRequester;
import unnamed.PhotoSelectRequest;
import unnamed.StoragePaths;
import unnamed.StringTriple;

public class ImageResultFragment extends BaseTabFragment {

    private static final String TAG = "ImageResultFragment";
    private static final int REQUEST_CODE_CHOOSE = 23;

    /**
     * Capture folder for the multi-select screen, passed in its capture strategy.
     */
    public static final String DIR_SELECT_CAMERA = StoragePaths.basePath + File.separator + "camera";
    public static final int REQUEST_CODE_ALBUM = 100;
    public static final int REQUEST_CODE_CAMERA = 200;
    /**
     * quality默认取值：compress
     */
    public String quality = "compress";
    /**
     * channel可能取值：camera  album
     */
    public String channel = "album";
    /**
     * Max images for the multi-select screen; toSelectAlbum treats anything below 1 as 1.
     */
    private int count = 1;
    public String imageType = "image/jpeg";
    public String albumMessage = "";
    public String cameraMessage = "";
    private String message;
    private String[] messageSplit;
    /**
     * Camera output file, kept across recreation under the tempFile key so the camera result
     * branch can rebuild its Uri.
     */
    private File tempFile;
    private Uri uri;
    private CameraPermissionHelper mCameraPermissionHelper;
    private PermissionHelper mAlbumPermissionHelper;
    /**
     * Both listeners are built with this fragment at construction, before any arguments are read.
     */
    private CameraPermissionListener mCameraPermissionListener = new CameraPermissionHandler(this);
    private AlbumPermissionListener mAlbumPermissionListener = new AlbumPermissionCallback(this);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.getString("tempFile") != null) {
            tempFile = new File(savedInstanceState.getString("tempFile"));
        }
        // Without arguments no permission request runs and both helpers stay null.
        if (getArguments() != null) {
            channel = TextUtils.isEmpty(getArguments().getString("channel")) ? "album" : getArguments().getString("channel");
            quality = TextUtils.isEmpty(getArguments().getString("quality")) ? "compress" : getArguments().getString("quality");
            // count, when present, must be decimal text: empty or missing means 1, "3" means 3,
            // and other text throws NumberFormatException from this method.
            count = TextUtils.isEmpty(getArguments().getString("count")) ? 1 : Integer.parseInt(getArguments().getString("count"));
            message = getArguments().getString("message");
            mCameraPermissionHelper = new CameraPermissionHelper(getActivity(), mCameraPermissionListener);
            mAlbumPermissionHelper = new PermissionHelper(getActivity(), mAlbumPermissionListener);

            try {
                // message splits on '|' into album and camera text: "A|B" gives A and B; with no
                // '|' the second read throws after albumMessage is set, and cameraMessage stays
                // empty.
                if (!"".equals(message) && null != message) {
                    messageSplit = message.split("\\|");
                    albumMessage = messageSplit[0];
                    cameraMessage = messageSplit[1];
                }
            } catch (Exception e) {

            }
            // Any channel other than exactly "camera" takes the album permission path.
            if (channel.equals("camera")) {
                String[] permissions = {Manifest.permission.CAMERA};
                CameraPermissionCallback2 callback = new CameraPermissionCallback2(mCameraPermissionHelper);
                PermissionRequester.requestPermissions(mCameraPermissionHelper.activity, permissions, "访问相机权限", cameraMessage, callback);
            } else {
                mAlbumPermissionHelper.request(albumMessage);
            }
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (tempFile != null) {
            outState.putString("tempFile", tempFile.getAbsolutePath());
        }
    }

    /**
     * Picks the encoding by substring of type: "image/png" gives PNG, anything with webp gives
     * WEBP, all else JPEG, each at quality 100. If flush or close throws, null is posted but the
     * stream is still returned.
     */
    public final ByteArrayOutputStream getByteArrayOutputStream(Bitmap bitmap, String type) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        if (type.contains("png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        } else if (type.contains("webp")) {
            bitmap.compress(Bitmap.CompressFormat.WEBP, 100, stream);
        } else {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        }
        try {
            stream.flush();
            stream.close();
        } catch (Exception e) {
            postBitmap(null);
        }
        return stream;
    }

    /**
     * The camera app writes the full photo to a FileProvider Uri for tempFile instead of returning
     * pixels, so onActivityResult reads the file, not the Intent.
     */
    public final void goCamera() {
        if (isDestroy()){
            return;
        }
        Context context = getActivity();

        // Named by the current time in milliseconds under the cache image folder; parent folders
        // are created when missing.
        tempFile = new File(StoragePaths.cachePath + File.separator + "image/", System.currentTimeMillis() + ".jpg");

        //文件目录不存在就创建
        if (!tempFile.getParentFile().exists()) {
            tempFile.getParentFile().mkdirs();
        }
        //通过Intent调用系统相机
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // The authority is the package name plus .fileprovider and must match a provider declared
        // for the app, or getUriForFile throws IllegalArgumentException.
        uri = FileProvider.getUriForFile(context, context.getApplicationInfo().packageName + ".fileprovider", tempFile);
        //添加这一句表示对目标应用临时授权该Uri所代表的文件
        cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);

        startActivityForResult(cameraIntent, REQUEST_CODE_CAMERA);
    }

    /**
     * The system picker returns one Uri, read from data.getData() in the REQUEST_CODE_ALBUM
     * branch.
     */
    private void goPhotoAlbum() {
        if (isDestroy()){
            return;
        }
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_CODE_ALBUM);
    }

    /**
     * Each Uri goes through ImageCompressFunc then ImageDataFunc on an io thread, and
     * ImageResultSubscriber receives results on the main thread with the shared photoPath list; a
     * null list or a dead host posts nothing.
     */
    private void handleImage(final ArrayList<Uri> list) {
        if (isDestroy() || list == null){
            return;
        }
        FragmentActivity activity = getActivity();
        final ArrayList<String> photoPath = new ArrayList<>();
        Observable.from(list)
                .flatMap(new ImageCompressFunc(this, activity))
                .flatMap(new ImageDataFunc(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ImageResultSubscriber(this,photoPath));

    }

    /**
     * True once the host activity is gone, destroyed or finishing, or the fragment is detached;
     * entry points check it before touching the activity.
     */
    public final boolean isDestroy() {
        return getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing() || isDetached();
    }

    /**
     * A null imageList marks failure or cancel; the event is skipped entirely once the host is
     * gone.
     */
    public final void postBitmap(ArrayList<String> imageList) {
        if (isDestroy()){
            return;
        }
        HashMap<String, ArrayList<String>> map = new HashMap<>();
        map.put("imageData", imageList);
        //通过 EventBus 发布 imgResult 事件
        ImageCompressEvent event = new ImageCompressEvent("imgResult", "getBitmap", map);
        EventBus.getDefault().post(event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (isDestroy()){
            postBitmap(null);
            return;
        }
        Context context = getActivity();

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_CHOOSE) {
                ArrayList<Uri> list = new ArrayList<>();
                // The multi-select screen returns file paths under this key; each is wrapped as a
                // file Uri.
                ArrayList<String> strings = data.getStringArrayListExtra("extra_result_selection_path");
                for (String s : strings) {
                    list.add(Uri.fromFile(new File(s)));
                }
                handleImage(list);

            } else if (requestCode == REQUEST_CODE_CAMERA) {
                // The Uri is rebuilt from tempFile, which onCreateView may have restored, because
                // the capture went to EXTRA_OUTPUT and data may carry nothing.
                uri = FileProvider.getUriForFile(context, context.getApplicationInfo().packageName + ".fileprovider", tempFile);
                ArrayList<Uri> list = new ArrayList<>();
                list.add(uri);
                handleImage(list);

            } else if (requestCode == REQUEST_CODE_ALBUM) {
                if (data != null) {
                    uri = data.getData();
                    ArrayList<Uri> list = new ArrayList<>();
                    list.add(uri);
                    handleImage(list);
                } else {
                    postBitmap(null);
                }
            } else {
                postBitmap(null);
            }
        } else {
            postBitmap(null);
        }
    }

    private void removeFragment(){
        if (getActivity() != null && getActivity().getSupportFragmentManager() != null){
            // commitAllowingStateLoss lets removal go through even after the activity has saved
            // its state.
            getActivity().getSupportFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    public final void toSelectAlbum() {
        if (isDestroy()){
            return;
        }
        Context context = getActivity();

        Set<MimeType> mimeTypes = MimeType.ofImageNoGif();
        // Builds a multi-select request with GIFs excluded, counting badges and in-screen capture;
        // cameraMessage becomes the screen's message.
        PhotoSelectRequest matisse = new PhotoSelectRequest(cameraMessage, ActivityFragmentRef.of(this), mimeTypes, false);
        matisse.spec.countable = true;
        matisse.spec.capture = true;
        matisse.spec.captureStrategy = new StringTriple(true, context.getApplicationInfo().packageName + ".fileprovider", DIR_SELECT_CAMERA);


        // 可选数量小于 1 时按 1 张处理
        if (count < 1) {
            matisse.spec.maxSelectable = 1;
        } else {
            matisse.spec.getClass();
            // For example count 0 or -3 selects at most 1, count 5 at most 5.
            matisse.spec.maxSelectable = count;
        }

        int gridWidth = DensityUtil.dip2px(getActivity(), 93.0F);
        matisse.spec.gridExpectedSize = gridWidth;
        matisse.spec.spanCount = 4;
        matisse.spec.orientation = 1;
        matisse.spec.imageEngine = new GlideImageEngine();

        matisse.spec.mediaTypeExclusive = true;
        matisse.spec.showPreview = true;
        matisse.spec.originalEnabled = true;

        // 优先用 Fragment 打开选择页，使结果回调到本 Fragment
        Activity activity = (Activity) matisse.ref.activityRef.get();
        // If the activity reference is gone, nothing is launched and no result is posted.
        if (activity != null) {
            Intent intent = new Intent(activity, MatisseActivity.class);
            intent.putExtra("message", matisse.message);
            Reference fragmentRef = matisse.ref.fragmentRef;
            Fragment fragment;
            if (fragmentRef != null) {
                fragment = (Fragment) fragmentRef.get();
            } else {
                fragment = null;
            }
            if (fragment != null) {
                fragment.startActivityForResult(intent, REQUEST_CODE_CHOOSE);
            } else {
                // Without a fragment reference the result goes to the activity, not to this
                // fragment's REQUEST_CODE_CHOOSE branch.
                activity.startActivityForResult(intent, REQUEST_CODE_CHOOSE);
            }
        }
    }
}

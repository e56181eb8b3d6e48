package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;

import com.cyvonex.app.uicomponents.controller.GalleryActivity;
import com.cyvonex.app.uicomponents.helper.PermissionListener;
import com.cyvonex.app.uicomponents.view.ScaledImageLayoutView;

import java.io.File;

/**
 * With the album permission, the gallery's current image goes into the device's photo album; the
 * user hears whether it did. A page whose image has not arrived cannot be saved.
 */
public final class SaveCallback implements PermissionListener {
    public final GalleryActivity activity;

    public SaveCallback(GalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void photoAlbumPermissionSucceed() {
        ScaledImageLayoutView page = activity.adapter.currentView;
        File file = page == null ? null : page.getFile();
        String uri = null;
        Bitmap bitmap = file == null ? null : BitmapFactory.decodeFile(file.getAbsolutePath());
        if (bitmap != null) {
            uri = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap,
                    "image_" + System.currentTimeMillis(), null);
        }
        ToastUtils2.showToast(activity, uri != null ? "图片已保存到相册" : "图片保存失败");
    }

    @Override
    public void photoAlbumPermissionFailed() {
        ToastUtils2.showToast(activity, "您需要开启相册权限才可保存图片");
    }

    @Override
    public void photoAlbumPermissionAskAgain() {
    }
}

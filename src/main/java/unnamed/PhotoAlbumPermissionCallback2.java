/*
 * Continues a photo save after the album permission check. When permission is granted it saves the
 * captured paths through the Photo object. When permission is refused, or denied with no further
 * prompts, it reports a failed save with a separate message to Photo's callback.
 */
package unnamed;

import com.cyvonex.app.lib.hybrid.function.Photo;
import com.cyvonex.app.lib.hybrid.iinterface.AlbumPermissionListener;

import java.util.List;

public final class PhotoAlbumPermissionCallback2 implements AlbumPermissionListener {
    public PhotoAlbumPermissionCallback2(Photo photo, List list) {
        this.photo = photo;
        this.paths = list;
    }

    public final void photoAlbumPermissionFailed() {
        this.photo.notificationSaveResult(this.photo.callback, false, "未开启相册权限");
    }

    public final void photoAlbumPermissionAskAgain() {
        this.photo.notificationSaveResult(this.photo.callback, false, "权限禁止且不再提醒");
    }

    public final void photoAlbumPermissionSucceed() {
        this.photo.savePic(this.photo.getContext(), this.paths);
    }

    public final Photo photo;
    public final List paths;
}

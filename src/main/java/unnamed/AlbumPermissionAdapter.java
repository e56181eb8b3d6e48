/*
 * Answers the web view's album permission request. A denial, or a denial with no further prompts,
 * shows a short toast on the view's context. A grant saves the image whose URL the view holds in
 * saveImgUrl.
 */
package unnamed;

import android.widget.Toast;

import com.cyvonex.app.lib.hybrid.iinterface.AlbumPermissionListener;
import com.cyvonex.app.lib.hybrid.view.HybridWebView;

/**
 * The album permission's outcome for saving a page's image.
 */
public final class AlbumPermissionAdapter implements AlbumPermissionListener {
    public final HybridWebView owner;

    public AlbumPermissionAdapter(HybridWebView owner) {
        this.owner = owner;
    }

    @Override
    public void photoAlbumPermissionFailed() {
        Toast.makeText(owner.mContext, "未开启相册权限", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void photoAlbumPermissionAskAgain() {
        Toast.makeText(owner.mContext, "权限禁止且不再提醒", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void photoAlbumPermissionSucceed() {
        // saveImgUrl must be set before the permission is requested, because it is read only now,
        // when the grant arrives.
        owner.saveImage(owner.saveImgUrl);
    }
}

package unnamed;

import android.view.View;
import android.webkit.WebView;

import com.cyvonex.app.lib.hybrid.view.HybridWebView;
import com.cyvonex.app.uicomponents.utils.ActionViewUtils;

/**
 * A long press on a page's image offers to save it (the action window); its save asks for the
 * album permission, with which the image is saved.
 */
public final class PermissionHost implements View.OnLongClickListener {
    public final HybridWebView owner;

    public PermissionHost(HybridWebView owner) {
        this.owner = owner;
    }

    @Override
    public boolean onLongClick(View v) {
        WebView.HitTestResult result = owner.getWebView().getHitTestResult();
        if (result == null) {
            return false;
        }
        int type = result.getType();
        if (type != WebView.HitTestResult.IMAGE_TYPE && type != WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
            return false;
        }
        owner.saveImgUrl = result.getExtra();
        new ActionViewUtils().showActionWindow(owner.mContext, new PermissionActionListener(this));
        return true;
    }
}

/*
 * Passes vlog review events from the class callback to the hybrid web view. canControl replaces
 * the player controller, which starts as a new AudioController. vlogReviewComplete converts the
 * result bean to JSON with fastjson, then to an org.json object, and calls the page's vlogReview
 * complete method with a VlogReviewJsCallback.
 */
package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.cyvonex.app.media.h5media.bean.VlogReviewComplete;
import com.cyvonex.app.media.h5media.protocol.IClassControl;
import com.cyvonex.app.media.vlogmedia.inter.IVlogViewInter;

import org.json.JSONObject;

public final class VlogReviewBridge extends EmptyClassCallback {

    public IVlogViewInter view = null;
    public IClassControl player = new AudioController();

    public VlogReviewBridge(IVlogViewInter vlogViewInter, Context context) {
        this.view = vlogViewInter;
    }

    public void canControl(IClassControl classControl) {
        this.player = classControl;
    }

    public void vlogReviewComplete(VlogReviewComplete vlogReviewComplete) {
        JSONObject json = null;
        try {
            String jsonStr = JSON.toJSON(vlogReviewComplete).toString();
            json = new JSONObject(jsonStr);
            json.toString();
        } catch (Exception ex) {

        }
        // If conversion fails, json stays null and the JavaScript method is still called, with a
        // null payload.
        view.getHyperView().invokeJsMethod("vlogReview", "complete", json, new VlogReviewJsCallback(this));
    }
}

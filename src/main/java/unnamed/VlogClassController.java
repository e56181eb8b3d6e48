/*
 * Links a vlog view to a playback control. An AudioController is used until canControl supplies
 * another. When the vlog completes, it invokes the JavaScript method named by "vlog" and
 * "complete" through the view's hyper view and passes a completion callback.
 */
package unnamed;

import android.content.Context;

import com.cyvonex.app.media.h5media.protocol.IClassControl;
import com.cyvonex.app.media.vlogmedia.inter.IVlogViewInter;

public final class VlogClassController extends EmptyClassCallback {
    public IClassControl player;
    public IVlogViewInter view;

    public VlogClassController(IVlogViewInter vlogView, Context context) {
        this.view = null;
        this.player = new AudioController();
        this.view = vlogView;
    }

    @Override
    public final void canControl(IClassControl classControl) {
        this.player = classControl;
    }

    @Override
    public final void vlogComplete() {
        this.view.getHyperView().invokeJsMethod("vlog", "complete", null, new VlogCompleteCallback(this));
    }
}

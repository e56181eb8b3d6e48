package unnamed;

import android.content.Context;

import com.cyvonex.app.media.h5media.protocol.IClassControl;
import com.cyvonex.app.media.vlogmedia.inter.IVlogViewInter;

public final class VlogClassController extends EmptyClassCallback {
    public IClassControl classControl;
    public IVlogViewInter vlogView;

    public VlogClassController(IVlogViewInter vlogView, Context context) {
        this.vlogView = null;
        // AudioController is the default until canControl supplies another.
        this.classControl = new AudioController();
        this.vlogView = vlogView;
    }

    @Override
    public final void canControl(IClassControl classControl) {
        this.classControl = classControl;
    }

    @Override
    public final void vlogComplete() {
        // Completion is reported to the page as the "vlog"/"complete" JS method.
        this.vlogView.getHyperView().invokeJsMethod("vlog", "complete", null, new VlogCompleteCallback(this));
    }
}

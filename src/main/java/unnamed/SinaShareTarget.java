package unnamed;

import com.cyvonex.app.share.controller.Share2SinaActivity;
import com.cyvonex.app.share.model.ShareType;

public final class SinaShareTarget extends FixedSizeTarget {
    /**
     * Both arguments are ignored; only FixedSizeTarget's no-argument constructor runs.
     */
    public SinaShareTarget(final Share2SinaActivity share2SinaActivity, final ShareType shareType) {
    }
}

package unnamed;

import com.cyvonex.app.media.media.bean.VEProgressBean;
import com.cyvonex.app.media.vlogmedia.inter.VlogProgressInter;

public  final class VlogProgressHelper {
    public final VlogProgressInter progressListener;

    public VEProgressBean progressBean;

    public VlogProgressHelper(VlogProgressInter progressListener) {
        this.progressListener = progressListener;
    }

    /**
     * Adds '#' only when missing, so "FF0000" becomes "#FF0000" and "#FF0000" stays as it is. A
     * null value throws NullPointerException.
     */
    public static String ensureHashPrefix(String value) {
        return !value.startsWith("#") ? "#".concat(value) : value;
    }
}

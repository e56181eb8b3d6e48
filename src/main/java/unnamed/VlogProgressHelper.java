/*
 * Holds a progress listener fixed at construction and a mutable progress bean, plus a helper for
 * color strings.
 */
package unnamed;

import com.cyvonex.app.media.media.bean.VEProgressBean;
import com.cyvonex.app.media.vlogmedia.inter.VlogProgressInter;

public  final class VlogProgressHelper {
    public final VlogProgressInter progressInter;

    public VEProgressBean progressBean;

    public VlogProgressHelper(VlogProgressInter progressListener) {
        this.progressInter = progressListener;
    }

    public static String normalizeColor(String value) {
        // Adds a leading "#" only when it is missing: "FF8800" becomes "#FF8800" and "#FF8800"
        // stays the same. A null value throws NullPointerException.
        return !value.startsWith("#") ? "#".concat(value) : value;
    }
}

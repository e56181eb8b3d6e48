package unnamed;

import com.cyvonex.app.media.h5media.bean.Media;

import java.util.Comparator;

/**
 * Orders replay media by their layer (config.zIndex), lowest first (type 14).
 */
public final class IntComparator implements Comparator<Media> {
    public final int type;

    public IntComparator(int type) {
        this.type = type;
    }

    @Override
    public int compare(Media a, Media b) {
        return Integer.compare(a.config.zIndex, b.config.zIndex);
    }
}

package unnamed;

import com.cyvonex.app.lib_photo_select.MimeType;
import com.cyvonex.app.lib_photo_select.engine.ImageEngine;

import java.util.Set;

/**
 * The settings of the current photo selection, filled by PhotoSelectRequest and its caller and
 * read by the picker's screens.
 */
public final class PhotoSelectionSpec {
    public static final PhotoSelectionSpec INSTANCE = new PhotoSelectionSpec();

    public Set<MimeType> mimeTypeSet;
    public boolean mediaTypeExclusive;
    public boolean countable;
    public int maxSelectable = 1;
    public boolean capture;
    public StringTriple captureStrategy;
    public int spanCount = 3;
    public int gridExpectedSize;
    public int orientation;
    public ImageEngine imageEngine;
    public boolean showPreview = true;
    public boolean originalEnabled;
    /** Largest original, in MB, that may be sent with "original" on. */
    public int originalMaxSize = Integer.MAX_VALUE;

    /** Back to the defaults for a new selection. */
    public void reset() {
        mimeTypeSet = null;
        mediaTypeExclusive = false;
        countable = false;
        maxSelectable = 1;
        capture = false;
        captureStrategy = null;
        spanCount = 3;
        gridExpectedSize = 0;
        orientation = 0;
        imageEngine = null;
        showPreview = true;
        originalEnabled = false;
        originalMaxSize = Integer.MAX_VALUE;
    }
}

package unnamed;

import com.cyvonex.app.lib_photo_select.MimeType;

import java.util.Set;

/**
 * Starts a new photo selection: resets the shared spec to the given media types and keeps who asks
 * (activity, fragment) and the camera explanation shown by the picker.
 */
public final class PhotoSelectRequest {
    public final String message;
    public final ActivityFragmentRef ref;
    public final PhotoSelectionSpec spec;

    public PhotoSelectRequest(String message, ActivityFragmentRef ref, Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        this.message = message;
        this.ref = ref;
        spec = PhotoSelectionSpec.INSTANCE;
        spec.reset();
        spec.mimeTypeSet = mimeTypes;
        spec.mediaTypeExclusive = mediaTypeExclusive;
    }
}

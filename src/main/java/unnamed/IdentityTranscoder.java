/*
 * A Glide transcoder that returns its input resource unchanged and ignores the options; the single
 * IDENTITY instance holds no state and can be shared.
 */
package unnamed;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.load.Options;

public final class IdentityTranscoder implements ResourceTranscoder<Object, Object> {
    public static final IdentityTranscoder IDENTITY = new IdentityTranscoder();

    @Override // com.bumptech.glide.load.resource.transcode.ResourceTranscoder
    public final Resource transcode(Resource resource, Options decodeOptions) {
        return resource;
    }
}

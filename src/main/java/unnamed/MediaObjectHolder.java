/*
 * Mutable holder for one IMediaObject; the no-argument constructor leaves it null.
 */
package unnamed;

import com.bytedance.sdk.open.aweme.base.IMediaObject;

public final class MediaObjectHolder {

    public MediaObjectHolder() {
    }

    public MediaObjectHolder(IMediaObject mediaObject) {
        this.mediaObject = mediaObject;
    }

    public IMediaObject mediaObject;
}

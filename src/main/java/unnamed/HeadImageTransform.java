package unnamed;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

/**
 * A role's head picture, cut to a circle.
 */
public final class HeadImageTransform extends CircleCrop {
}

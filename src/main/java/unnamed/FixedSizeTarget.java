/*
 * Glide target that reports a fixed size, set at construction, to whoever asks. The no-argument
 * form uses Integer.MIN_VALUE for both sides, which is Glide's original-size marker. getSize
 * checks the pair and invokes the callback at once, so no callback is ever stored.
 */
package unnamed;

import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.BaseTarget;
import com.bumptech.glide.util.Util;

public abstract class FixedSizeTarget extends BaseTarget {

    public final int width;
    public final int height;

    public FixedSizeTarget() {
        this(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    public FixedSizeTarget(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final void getSize(SizeReadyCallback cb) {
        int width = this.width;
        int height = this.height;
        // Each side must be positive or Integer.MIN_VALUE; for example (0, 100) throws, while
        // (MIN_VALUE, MIN_VALUE) passes.
        if (!Util.isValidDimensions(width, height)) {
            throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given"
                    + " width: " + width + " and height: " + height + ", either provide dimensions in the constructor"
                    + " or call override()");
        }
        cb.onSizeReady(width, height);
    }

    @Override
    public final void removeCallback(SizeReadyCallback cb) {
        // Do nothing, we don't retain a reference to our callback.
    }
}

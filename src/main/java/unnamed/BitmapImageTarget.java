/*
 * Glide target that shows a loaded bitmap in the wrapped ImageView.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;
import com.bumptech.glide.request.target.ImageViewTarget;

public final class BitmapImageTarget extends ImageViewTarget {

  public BitmapImageTarget(ImageView view) {
    super(view);
  }

  @Deprecated
  public BitmapImageTarget(ImageView view, boolean waitForLayout) {
    super(view, waitForLayout);
  }

  @Override
  public final void setResource(Object resource) {
    // The cast assumes the request decodes to a Bitmap; any other resource type throws
    // ClassCastException here.
    Bitmap bitmap = (Bitmap) resource;
    ((ImageView) this.view).setImageBitmap(bitmap);
  }
}

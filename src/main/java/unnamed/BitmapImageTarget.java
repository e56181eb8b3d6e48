package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

public final class BitmapImageTarget extends bx0 {

  public BitmapImageTarget(ImageView view) {
    super(view);
  }

  @Deprecated
  public BitmapImageTarget(ImageView view, boolean waitForLayout) {
    super(view, waitForLayout);
  }

  @Override
  public final void a(Object resource) {
    Bitmap bitmap = (Bitmap) resource;
    ((ImageView) this.b).setImageBitmap(bitmap);
  }
}

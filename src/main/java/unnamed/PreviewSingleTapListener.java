/*
 * Turns a confirmed single tap on the zoomable image into the fragment's listener onClick, or
 * ignores it when no listener is set.
 */
package unnamed;

import com.cyvonex.app.lib_photo_select.internal.ui.PreviewItemFragment;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

public final class PreviewSingleTapListener implements ImageViewTouch.OnImageViewTouchSingleTapListener {
  public final PreviewItemFragment ownerFragment;

  public PreviewSingleTapListener(PreviewItemFragment fragment) {
    this.ownerFragment = fragment;
  }

  @Override
  public void onSingleTapConfirmed() {
    if (ownerFragment.mListener != null) {
      ownerFragment.mListener.onClick();
    }
  }
}

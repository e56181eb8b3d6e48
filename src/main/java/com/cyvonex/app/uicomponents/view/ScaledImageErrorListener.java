/*
 * Forwards a ScaleImageView decode error to the owning ScaledImageLayoutView, which switches to
 * its error view; the exception itself is ignored.
 */
package com.cyvonex.app.uicomponents.view;

/** @see ScaleImageView.OnErrorListener */
public final class ScaledImageErrorListener implements ScaleImageView.OnErrorListener {
    public final ScaledImageLayoutView scaledImageLayout;

    public ScaledImageErrorListener(ScaledImageLayoutView scaledImageLayout) {
        this.scaledImageLayout = scaledImageLayout;
    }

    @Override
    public final void onError(Exception e) {
        scaledImageLayout.showErrorView();
    }
}

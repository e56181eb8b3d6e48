/*
 * Handler that, on message 1, tells the view's adapter its data changed and then calls the view's
 * finish callback if a listener is set; other message codes are ignored.
 */
package com.cyvonex.app.uicomponents.view.pdfview;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

public final class PdfPreViewHandler extends Handler {
    public final PdfPreView view;

    @Override
    public final void handleMessage(@NonNull Message msg) {
        super.handleMessage(msg);
        if (msg.what == 1) {
            // Runs on the looper given at construction, which PdfPreView sets to the main looper,
            // so the adapter is notified on the UI thread.
            view.mAdapter.notifyDataSetChanged();
            if (view.mPdfLoadingListener != null) {
                view.mPdfLoadingListener.onPdfLoadingFinish();
            }
        }
    }

    public PdfPreViewHandler(PdfPreView view, Looper looper) {
        super(looper);
        this.view = view;
    }
}

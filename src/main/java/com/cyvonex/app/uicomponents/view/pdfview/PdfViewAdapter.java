/*
 * RecyclerView adapter that shows one bitmap per row, reading from the list it was given at
 * construction. Each bound ImageView gets a height derived from the bitmap's aspect ratio and the
 * screen width, so every page fills the width at its proportions.
 */
package com.cyvonex.app.uicomponents.view.pdfview;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvonex.app.uicomponents.R;
import java.util.List;

import unnamed.PdfPageViewHolder;
import unnamed.ScreenUtils;

public class PdfViewAdapter extends RecyclerView.Adapter {
    /**
     * Raw list shared with PdfPreView; items are cast to Bitmap when bound.
     */
    public final List bitmaps;
    public final Context context;

    @Override
    public final int getItemCount() {
        return bitmaps.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PdfPageViewHolder pdfPageViewHolder = (PdfPageViewHolder) holder;
        Bitmap bitmap = (Bitmap) bitmaps.get(position);
        double screenWidth = ScreenUtils.getScreenSize(this.context)[0];
        // Height is height/width times screen width; a 600x800 bitmap on a 1080-wide screen gets
        // 800/600*1080 = 1440, so narrow pages are stretched to full width.
        int viewHigh = (int) ((double) bitmap.getHeight() / (double) bitmap.getWidth() * screenWidth);
        ViewGroup.LayoutParams layoutParams = pdfPageViewHolder.imageView.getLayoutParams();
        layoutParams.height = viewHigh;
        pdfPageViewHolder.imageView.setLayoutParams(layoutParams);
        pdfPageViewHolder.imageView.setImageBitmap(bitmap);
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the holder also
        // receives this adapter.
        return new PdfPageViewHolder(this, LayoutInflater.from(this.context).inflate(R.layout.lib_ui_components_pdf_view_item, parent, false));
    }

    public PdfViewAdapter(List<Bitmap> bitmaps, Context context) {
        this.bitmaps = bitmaps;
        this.context = context;
    }
}

/*
 * RecyclerView holder for one PDF page row. It finds the row's ImageView by iv_pdf_view once, when
 * the holder is created, so binding needs no further lookup. The adapter argument is unused.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvonex.app.uicomponents.R;
import com.cyvonex.app.uicomponents.view.pdfview.PdfViewAdapter;

public final class PdfPageViewHolder extends RecyclerView.ViewHolder {
    public final ImageView imageView;

    public PdfPageViewHolder(PdfViewAdapter adapter, View item) {
        super(item);
        imageView = (ImageView) item.findViewById(R.id.iv_pdf_view);
    }
}

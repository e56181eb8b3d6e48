/*
 * Holder whose item view must be a MediaGrid; the constructor casts it, so any other view fails
 * with ClassCastException.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvonex.app.lib_photo_select.internal.ui.widget.MediaGrid;

public final class MediaGridViewHolder extends RecyclerView.ViewHolder {
        public final MediaGrid mediaGrid;

        public MediaGridViewHolder(View itemView) {
            super(itemView);
            mediaGrid = (MediaGrid) itemView;
        }
    }

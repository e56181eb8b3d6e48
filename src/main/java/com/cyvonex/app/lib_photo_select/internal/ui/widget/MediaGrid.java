/*
 * Inflates its content into itself and listens on both the thumbnail and the check mark. bind
 * stores the item, so a click reports whichever item the cell shows now, since recycled cells get
 * rebound. Clicks go to the listener the adapter sets, split by which view was hit.
 */
package com.cyvonex.app.lib_photo_select.internal.ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvonex.app.lib_photo_select.R;
import com.cyvonex.app.lib_photo_select.internal.entity.Item;

import unnamed.PhotoSelectionSpec;

/**
 * One square cell of the picker's grid: the thumbnail and, on top, the check mark that shows the
 * selection order (or a tick when the selection is not counted).
 */
public class MediaGrid extends FrameLayout implements View.OnClickListener {

    public interface OnMediaGridClickListener {
        void onThumbnailClicked(Item item);

        void onCheckViewClicked(Item item);
    }

    public final ImageView thumbnail;
    public final TextView checkView;
    public Item item;
    /**
     * Set by the adapter after construction; while it is null, clicks do nothing.
     */
    public OnMediaGridClickListener listener;

    public MediaGrid(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.lib_photo_select_media_grid_content, this, true);
        thumbnail = findViewById(R.id.media_thumbnail);
        checkView = findViewById(R.id.check_view);
        thumbnail.setOnClickListener(this);
        checkView.setOnClickListener(this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the width spec as the height too makes each cell as tall as it is wide.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

    /** checkedNum: 1-based place in the selection, 0 when not selected. */
    public void bind(Item item, int checkedNum, int resize) {
        this.item = item;
        PhotoSelectionSpec spec = PhotoSelectionSpec.INSTANCE;
        // Visibility is set both ways, since a recycled cell may still show the mark from a gif it
        // held before.
        findViewById(R.id.gif).setVisibility(item.isGif() ? VISIBLE : GONE);
        checkView.setSelected(checkedNum > 0);
        // With checkedNum 2 a counting spec shows "2", otherwise a tick; 0 clears the text.
        checkView.setText(checkedNum > 0 ? (spec.countable ? String.valueOf(checkedNum) : "✓") : "");
        // With no engine the thumbnail is left as it was; resize is the size the adapter was
        // given.
        if (spec.imageEngine != null) {
            if (item.isGif()) {
                spec.imageEngine.loadGifThumbnail(getContext(), resize, null, thumbnail, item.uri);
            } else {
                spec.imageEngine.loadThumbnail(getContext(), resize, null, thumbnail, item.uri);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (listener == null) {
            return;
        }
        // The check mark reports a check click; the only other view listened to is the thumbnail.
        if (v == checkView) {
            listener.onCheckViewClicked(item);
        } else {
            listener.onThumbnailClicked(item);
        }
    }
}

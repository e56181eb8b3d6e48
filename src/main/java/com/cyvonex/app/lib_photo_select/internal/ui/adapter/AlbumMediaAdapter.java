/*
 * Holds its own list of cells, filled by setItems, plus a reference to the selection list it is
 * given, which it reads on each bind but never edits. When capture is on, a placeholder item with
 * the capture id sits at position 0, so each image's position is one more than in the album list.
 * View types come from that placeholder: it gets the inflated camera layout, and every other item
 * gets a MediaGrid that reports clicks to the grid listener.
 */
package com.cyvonex.app.lib_photo_select.internal.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvonex.app.lib_photo_select.R;
import com.cyvonex.app.lib_photo_select.internal.entity.Item;
import com.cyvonex.app.lib_photo_select.internal.ui.widget.MediaGrid;

import java.util.ArrayList;
import java.util.List;

import unnamed.MediaGridViewHolder;
import unnamed.PhotoViewHolder;

/**
 * The grid of an album's images, led by the camera cell when capture is on.
 */
public class AlbumMediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int VIEW_TYPE_CAPTURE = 1;
    private static final int VIEW_TYPE_MEDIA = 2;

    public interface OnCaptureListener {
        void capture();
    }

    /**
     * Owned copy, rebuilt by setItems; mSelected is the caller's list, so its changes show only
     * after the caller notifies.
     */
    private final List<Item> mItems = new ArrayList<>();
    private final List<Item> mSelected;
    private final MediaGrid.OnMediaGridClickListener mGridListener;
    private final OnCaptureListener mCaptureListener;
    private final int mImageResize;

    public AlbumMediaAdapter(List<Item> selected, MediaGrid.OnMediaGridClickListener gridListener,
                             OnCaptureListener captureListener, int imageResize) {
        mSelected = selected;
        mGridListener = gridListener;
        mCaptureListener = captureListener;
        mImageResize = imageResize;
    }

    public void setItems(List<Item> items, boolean withCapture) {
        mItems.clear();
        if (withCapture) {
            // Placeholder with no uri or path and size 0; isCapture picks it out.
            mItems.add(new Item(Item.ITEM_ID_CAPTURE, null, null, 0));
        }
        mItems.addAll(items);
        // Whole-list refresh, since the placeholder may have been added or dropped and all
        // positions shift.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return mItems.get(position).isCapture() ? VIEW_TYPE_CAPTURE : VIEW_TYPE_MEDIA;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_CAPTURE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lib_photo_select_photo_capture_item, parent, false);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every camera cell calls the same listener; the cell holds no item.
                    mCaptureListener.capture();
                }
            });
            return new PhotoViewHolder(view);
        }
        // Built in code, not inflated; the grid's onMeasure makes it square to the column width.
        MediaGrid grid = new MediaGrid(parent.getContext());
        grid.listener = mGridListener;
        return new MediaGridViewHolder(grid);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Camera holders need no binding. Media cells get their 1-based place in the selection:
        // index 2 gives 3, and indexOf's -1 for an unselected item becomes 0.
        if (holder instanceof MediaGridViewHolder) {
            Item item = mItems.get(position);
            ((MediaGridViewHolder) holder).mediaGrid.bind(item, mSelected.indexOf(item) + 1, mImageResize);
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }
}

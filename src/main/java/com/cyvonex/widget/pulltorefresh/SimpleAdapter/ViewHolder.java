package com.cyvonex.widget.pulltorefresh.SimpleAdapter;

import android.view.View;

import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.RecyclerView;

/** A row of MultiTypeAdapter; views found in it are kept by id. */
public class ViewHolder extends RecyclerView.ViewHolder {
    public final SparseArrayCompat<View> views = new SparseArrayCompat<>();
    public final View convertView;

    public ViewHolder(View itemView) {
        super(itemView);
        this.convertView = itemView;
    }
}

package com.melderio.cyvonex.engine.base.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The hooks BaseRecyclerAdapter calls on its view holders: a recycled holder, new data, and a
 * partial refresh with payloads.
 */
public interface BaseViewHolderUpdateListener<T> {
    void onViewRecycled(RecyclerView.ViewHolder holder);

    void updateData(T model, int position);

    void updatePartData(List<Object> payloads, int position);
}

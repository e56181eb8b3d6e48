/*
 * RecyclerView holder base whose constructors only pass the view to the superclass. Its three
 * listener callbacks are final with empty bodies.
 */
package com.melderio.cyvonex.engine.base.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melderio.cyvonex.engine.base.adapter.BaseViewHolderUpdateListener;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder implements BaseViewHolderUpdateListener<T> {

    public BaseViewHolder(View itemView) {
        super(itemView);
        itemView.getContext();
    }

    public BaseViewHolder(@NonNull View itemView, ArrayList<T> mDataList) {
        super(itemView);
    }

    /**
     * Because these overrides are final and empty, subclasses cannot supply behavior for recycling
     * or data updates, and calls to them do nothing.
     */
    @Override
    public final void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {}

    @Override
    public final void updateData(T model, int position) {}

    @Override
    public final void updatePartData(List<Object> payloads, int poaition) {}

}

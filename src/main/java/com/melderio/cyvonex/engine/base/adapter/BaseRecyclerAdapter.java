/*
 * Base RecyclerView adapter that gets a LayoutInflater from the Context and leaves the layout id
 * and view-holder creation to subclasses. Partial binds with payloads and recycling are routed to
 * the holder as a BaseViewHolderUpdateListener. Holders from createItemViewHolder must therefore
 * implement it, or those casts throw ClassCastException.
 */
package com.melderio.cyvonex.engine.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import unnamed.CollectionUtils2;

public abstract class BaseRecyclerAdapter<T, V extends RecyclerView.ViewHolder>
		extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	
	public final LayoutInflater layoutInflater;
	
	public BaseRecyclerAdapter(Context context) {
		layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	/**
	 * Stable ids are set in the constructor because RecyclerView rejects setHasStableIds once the
	 * adapter has observers.
	 */
	public BaseRecyclerAdapter(Context context, boolean hasStableIds) {
		this.setHasStableIds(hasStableIds);
		layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
		layoutInflater.inflate(getLayoutId(), parent, false);
		return createItemViewHolder();
	}
	
	@Override
	public final long getItemId(int position) {
		// Each id equals the position, so position 3 has id 3; with stable ids enabled, an item's
		// id changes when its position changes.
		return position;
	}
	
	/**
	 * 以部分数据的方式进行加载数据，局部刷新
	 *
	 * @param viewHolder view
	 * @param position   position
	 * @param payloads   数据源
	 */
	@Override
	public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position,
			@NonNull List<Object> payloads) {
		// An empty payload list means a full bind, which RecyclerView.Adapter's default forwards
		// to the two-argument onBindViewHolder. A non-empty list holds partial-change objects,
		// which are handed to the holder together with the position.
		if (CollectionUtils2.isEmpty(payloads)) {
			super.onBindViewHolder(viewHolder, position, payloads);
		} else {
			// 更新数据
			((BaseViewHolderUpdateListener) viewHolder).updatePartData(payloads, position);
		}
	}
	
	@Override
	public final void onViewRecycled(@NonNull RecyclerView.ViewHolder viewHolder) {
		((BaseViewHolderUpdateListener) viewHolder).onViewRecycled(viewHolder);
		super.onViewRecycled(viewHolder);
	}
	
	@Override
	public final int getItemCount() {
		return 0;
	}
	
	@Override
	public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
		throw null;
	}
	
	public abstract RecyclerView.ViewHolder createItemViewHolder();
	
	public abstract int getLayoutId();
	
}

/*
 * Base adapter for lists with a single row layout. Every row, whatever its view type, is inflated
 * from getLayoutId(), wrapped in the package's ViewHolder, and filled by the subclass's convert
 * with the item at its position.
 */
package com.cyvonex.widget.pulltorefresh.SimpleAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A RecyclerView adapter over a list of items: each row is inflated from getLayoutId and bound by
 * convert.
 */
public abstract class MultiTypeAdapter extends RecyclerView.Adapter<ViewHolder> {
    public final Context context;
    public final List datas;

    public MultiTypeAdapter(Context context, List datas) {
        this.context = context;
        this.datas = datas;
    }

    public abstract void convert(ViewHolder holder, Object item);

    public abstract int getLayoutId();

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView add the row itself, while parent still
        // supplies the layout params.
        return new ViewHolder(LayoutInflater.from(context).inflate(getLayoutId(), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        convert(holder, datas.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never reached for it.
        return datas == null ? 0 : datas.size();
    }
}

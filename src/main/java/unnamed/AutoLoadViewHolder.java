/*
 * Row holder for the auto-load adapter that passes only its item view to RecyclerView.ViewHolder.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvonex.widget.pulltorefresh.AutoLoad.AutoLoadAdapter;

public final class AutoLoadViewHolder extends RecyclerView.ViewHolder {

    public AutoLoadViewHolder(AutoLoadAdapter adapter, View view) {
        super(view);
    }
}

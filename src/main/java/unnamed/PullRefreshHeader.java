/*
 * Contract for a pull-to-refresh header. createView supplies the header view, and the remaining
 * callbacks receive pull, refreshing, reset and state-change events. createDefaultView returns
 * null unless a subclass overrides it.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 下拉刷新头部视图。
 */
public abstract class PullRefreshHeader {

    public abstract View createView(Context context, RecyclerView parent);

    public View createDefaultView(Context context, RecyclerView parent) {
        return null;
    }

    public abstract void onPull(int pullToRefreshState);

    public abstract void onRefreshing();

    public abstract void onReset();

    public abstract void onStateChanged(int pullToRefreshState);
}

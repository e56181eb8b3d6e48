/*
 * Pull-to-refresh footer made of one centred TextView. createView builds the view, then
 * onRefreshing and onReset switch its text between "正在加载..." and "上拉加载更多". Pull and state-change
 * events are ignored.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The list's loading footer: a line of text that tells whether more is loading.
 */
public final class DefaultLoadingFooter extends PullRefreshHeader {
    public final Context context;
    public TextView textView;

    public DefaultLoadingFooter(Context context) {
        this.context = context;
    }

    @Override
    public View createView(Context context, RecyclerView parent) {
        // Built from the context given to the constructor, not the one passed in here.
        textView = new TextView(this.context);
        textView.setGravity(Gravity.CENTER);
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (48 * this.context.getResources().getDisplayMetrics().density)));
        return textView;
    }

    @Override
    public void onPull(int pullToRefreshState) {
    }

    /**
     * textView is set only by createView, so calling onRefreshing or onReset before it throws
     * NullPointerException.
     */
    @Override
    public void onRefreshing() {
        textView.setText("正在加载...");
    }

    @Override
    public void onReset() {
        textView.setText("上拉加载更多");
    }

    @Override
    public void onStateChanged(int pullToRefreshState) {
    }
}

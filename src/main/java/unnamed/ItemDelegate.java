/*
 * Abstract contract for a list item that creates and binds its view and receives pull-offset,
 * refreshing and stop callbacks. rootView is never assigned here.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemDelegate {

    public View rootView;

    public abstract View createView(Context context, RecyclerView parent);

    public abstract void bind(int position);

    public abstract void onPull(int offset);

    public abstract void onRefreshing();

    public abstract void onStop();

}

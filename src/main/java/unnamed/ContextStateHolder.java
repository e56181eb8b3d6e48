/*
 * Holds a Context with a counter starting at 0 and an initially empty item list; only the counter
 * can be reassigned.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public final class ContextStateHolder extends StateHolderBase {

    public final Context context;
    public int count;
    public final ArrayList items;

    public ContextStateHolder(final Context context) {
        this.count = 0;
        this.items = new ArrayList<>();
        this.context = context;
    }

}

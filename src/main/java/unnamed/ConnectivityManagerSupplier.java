/*
 * Looks up the system ConnectivityManager from the stored context on every get call instead of
 * caching it; the first constructor argument is unused.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

import com.bumptech.glide.util.GlideSuppliers;

public final class ConnectivityManagerSupplier implements GlideSuppliers.GlideSupplier {
    public final Context context;

    public ConnectivityManagerSupplier(final com.bumptech.glide.manager.l manager, Context context) {
        this.context = context;
    }

    @Override
    public Object get() {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}

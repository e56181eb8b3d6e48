package unnamed;

import android.net.Uri;

import com.cyvonex.app.net.env.DBControl;

/**
 * A table of the config tool's content provider, by its URI.
 */
public class ProviderTable extends DBControl {
    public final Uri uri;

    public ProviderTable(String table) {
        super(table);
        this.uri = getBaseUri();
    }
}

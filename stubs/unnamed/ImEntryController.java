/*
 * Stand-in for the IM library's entry controller (the in-app chat with the mentor; not served):
 * it holds the context that the IM manager is asked with.
 */
package unnamed;

import android.content.Context;

public final class ImEntryController {
    public Context context;
}

/*
 * Maps the session id held by ConfigHolder2 to an environment type: "stage" gives 1, "pre" gives
 * 2, and anything else, null included, gives 3.
 */
package unnamed;

import android.text.TextUtils;

public final class EnvUtils {
    static final int TYPE_ONLINE = 3;
    static final int TYPE_STAGE = 1;
    static final int TYPE_TEST = 2;

    public static int getEnvironmentType() {
        if (TextUtils.equals(ConfigHolder2.getInstance().sessionId, "stage")) {
            return TYPE_STAGE;
        }
        if (TextUtils.equals(ConfigHolder2.getInstance().sessionId, "pre")) {
            return TYPE_TEST;
        }
        return TYPE_ONLINE;
    }
}

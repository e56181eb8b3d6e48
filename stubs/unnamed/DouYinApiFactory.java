// Stand-in for the Douyin open SDK's API factory (not served; renamed into unnamed in the app):
// the config set once, and an API bound to an activity.
package unnamed;

import android.app.Activity;

public final class DouYinApiFactory {
    public static DouYinConfig config;

    public static DouYinApi getDouYinApi(Activity activity) {
        return new DouYinApi(activity, config);
    }

    public static DouYinApi createApi(Activity activity) {
        return getDouYinApi(activity);
    }
}

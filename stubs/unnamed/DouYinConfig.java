// Stand-in for the Douyin open SDK's config (not served; the app holds the SDK renamed into
// unnamed): the client key the app is known by at Douyin.
package unnamed;

public final class DouYinConfig {
    public final String clientKey;

    public DouYinConfig(String clientKey) {
        this.clientKey = clientKey;
    }
}

// Stand-in for the Douyin open SDK's media content (not served; renamed into unnamed in the app).
package unnamed;

public final class MediaObjectHolder {
    public Object mediaObject;
}

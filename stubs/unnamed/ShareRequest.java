// Stand-in for the Douyin open SDK's share request (not served; renamed into unnamed in the app):
// the media, and the activity that is to hear the answer.
package unnamed;

public final class ShareRequest {
    public MediaObjectHolder mediaContent;
    public String callerLocalEntry;
}

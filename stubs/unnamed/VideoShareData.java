// Stand-in for the Douyin open SDK's video object (not served; renamed into unnamed in the app).
package unnamed;

import java.util.ArrayList;

public final class VideoShareData implements com.bytedance.sdk.open.aweme.base.IMediaObject {
    public ArrayList<String> videoPaths;
}

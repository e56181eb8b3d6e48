// Stand-in for the Douyin open SDK's share answer (not served; renamed into unnamed in the app).
package unnamed;

import com.bytedance.sdk.open.aweme.common.model.BaseResp;

public final class DouYinBaseResp extends BaseResp {
    private final int type;

    public DouYinBaseResp(int type) {
        this.type = type;
    }

    @Override
    public int getType() {
        return type;
    }
}

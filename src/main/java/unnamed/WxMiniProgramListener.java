package unnamed;

import android.text.TextUtils;

import com.taobao.weex.bridge.JSCallback;
import cn.com.cyvonex.engine.suits.vklogincore.wx.IDispatchListener;
import cn.com.cyvonex.engine.suits.vklogincore.wx.WXDispatchCore;

/**
 * Answers the page when the pay mini program comes back to the app with its message: "success"
 * paid, "cancel" or none cancelled, anything else failed. It answers once.
 */
public final class WxMiniProgramListener implements IDispatchListener {
    public final PayManager payManager;
    public final String path;
    public final JSCallback callback;

    public WxMiniProgramListener(PayManager payManager, String path, JSCallback callback) {
        this.payManager = payManager;
        this.path = path;
        this.callback = callback;
    }

    @Override
    public void dispatchData(String data) {
        WXDispatchCore.getInstance().dispatchListeners.remove(this);
        if (TextUtils.equals(data, "success")) {
            PayManager.onSuccess(path, callback);
        } else if (TextUtils.isEmpty(data) || TextUtils.equals(data, "cancel")) {
            PayManager.onCancel(path, callback);
        } else {
            PayManager.onFailure(path, callback);
        }
    }
}

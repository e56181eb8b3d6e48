package unnamed;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import cn.com.cyvonex.engine.suits.vklogincore.wx.WXDispatchCore;

/**
 * WeChat's answers to the app: a login answer (SendAuth) hands its auth code, or nothing when the
 * user refused or cancelled, and a mini program's message, to their listeners through WXDispatchCore; a share's answer
 * (sent, cancelled, denied) goes to the share's ShareResultDispatcher.
 */
public final class WxApiEventHandler implements com.tencent.mm.opensdk.openapi.IWXAPIEventHandler {

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp) {
            WXDispatchCore.getInstance().dispatch(resp.errCode == BaseResp.ErrCode.ERR_OK ? ((SendAuth.Resp) resp).code : null);
        } else if (resp instanceof WXLaunchMiniProgram.Resp) {
            WXDispatchCore.getInstance().dispatch(((WXLaunchMiniProgram.Resp) resp).extMsg);
        } else if (resp instanceof SendMessageToWX.Resp && ShareManager.getInstance().shareData != null) {
            new ShareResultDispatcher().dispatchData(resp.errCode == BaseResp.ErrCode.ERR_OK ? "ok"
                    : resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? "user_cancel"
                    : resp.errCode == BaseResp.ErrCode.ERR_AUTH_DENIED ? "auth_denied" : resp.errStr);
        }
    }
}

package cn.com.cyvonex.vkloginui.wx;

/**
 * Holds the app's own WeChat login, used instead of the built-in WeChat screen when
 * WXLoginConfig.useOriginWechatLogin is on.
 */
public class WXDispatchController {
    private static final WXDispatchController INSTANCE = new WXDispatchController();
    public IWxLoginListener iWxLoginListener;

    public static WXDispatchController getInstance() {
        return INSTANCE;
    }

    public interface IWxLoginListener {
        void wxLogin(String data);
    }
}

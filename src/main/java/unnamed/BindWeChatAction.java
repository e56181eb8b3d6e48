package unnamed;

import cn.com.cyvonex.engine.suits.vklogincore.net.BaseModel;
import com.cyvonex.app.user.hybrid.User;

import rx.functions.Action1;

/** Hands the WeChat binding answer back to the page through the `user` module. */
public final class BindWeChatAction implements Action1<BaseModel<Boolean>> {
    public final User user;

    public BindWeChatAction(User user) {
        this.user = user;
    }

    @Override
    public void call(BaseModel<Boolean> model) {
        boolean bound = model != null && model.isOK() && Boolean.TRUE.equals(model.getData());
        User.notifyBindResult(user, bound, bound ? "绑定成功" : "绑定失败，请稍后重试");
    }
}

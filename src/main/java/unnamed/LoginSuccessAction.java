/*
 * Converts the stored LoginResult to JSON, records a "user/login" analytics event, then passes the
 * JSON to the stored callback's invoke, wrapped in a ResultPayload with code 200.
 */
package unnamed;

import com.cyvonex.app.account.supervisor.model.LoginResult;
import com.cyvonex.app.user.hybrid.User;

import org.json.JSONObject;

import rx.functions.Action0;

public final class LoginSuccessAction implements Action0 {
    public final LoginResultAction callback;
    public final LoginResult result;

    public LoginSuccessAction(LoginResultAction callback, LoginResult result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public final void call() {
        JSONObject loginJson = User.toLoginResultJson(this.result);
        Analytics.track("user/login");
        this.callback.callback.invoke(new ResultPayload(200, loginJson));
    }
}

/*
 * Handles a login result. On success it runs the shared post-login initialization held by
 * PostLoginInitializer, building it first if needed, and then notifies a LoginSuccessAction. On
 * failure it reports an analytics event and sends the error JSON to the JS callback in a
 * ResultPayload.
 */
package unnamed;

import android.content.Context;

import com.taobao.weex.bridge.JSCallback;
import com.cyvonex.app.account.supervisor.model.LoginResult;
import com.cyvonex.app.user.hybrid.User;

import org.json.JSONObject;

import rx.Completable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public final class LoginResultAction implements Action1 {

    public final User user;
    public final JSCallback callback;

    public LoginResultAction(User user, JSCallback callback) {
        this.user = user;
        this.callback = callback;
    }

    @Override
    public void call(Object o) {
        LoginResult loginResult = (LoginResult) o;
        if (loginResult.isSucceed()) {
            PostLoginInitializer initializer = PostLoginInitializer.getInstance();
            Context context = user.getContext();
            // The shared initialization is built once and replayed to later subscribers
            if (initializer.initialization == null) {
                // The stored Completable keeps the application context, not the context of this
                // particular user object.
                Context applicationContext = context.getApplicationContext();
                // publish().refCount() lets the two subscriptions below share one run of the
                // emitter while any subscriber remains; once all finish, a later subscribe starts
                // a new run.
                initializer.initialization = Completable.fromEmitter(new ChildSelectorAction(initializer, applicationContext))
                        .subscribeOn(AndroidSchedulers.mainThread()).toObservable().publish().refCount().toCompletable();
            }
            initializer.initialization.subscribe();
            initializer.initialization.subscribe(new LoginSuccessAction(this, loginResult));
        } else {
            JSONObject error = User.toLoginResultJson(loginResult);
            Analytics.report("user/login", "登录失败", "");
            // The payload code is 200 even on failure; the error details travel in the JSON.
            callback.invoke(new ResultPayload(200, error));
        }
    }
}
